// Stand-in for the Pangle network library's response timing (R8-renamed).
package l4;

public class ResponseMetrics {
}
