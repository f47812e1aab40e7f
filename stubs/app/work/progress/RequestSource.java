// Stand-in for the Pangle network request that an HTTP response belongs to (R8-renamed).
package app.work.progress;

public class RequestSource {
}
