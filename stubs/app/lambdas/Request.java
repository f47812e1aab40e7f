// Stand-in for DataStore SimpleActor's message type (R8-renamed Message): the messages queued to
// the store's actor.
package app.lambdas;

public abstract class Request<T> {
}
