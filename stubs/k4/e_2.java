// Stand-in for the Pangle network library's request config (R8-renamed).
package k4;

public class e_2 {
}
