// Stand-in for an R8-renamed library interface of the merged MultiTypeAdapter with no member
// called through it.
package app.dispatch;

public interface Dispatcher {
}
