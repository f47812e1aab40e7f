// Stand-in for DataStore SimpleActor's update message (R8-renamed).
package app.lambdas;

public class Request {
}
