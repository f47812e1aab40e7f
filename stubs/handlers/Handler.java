// Stand-in for an R8-renamed handler interface of the merged CallbackAdapter with no member called
// through it.
package handlers;

public interface Handler {
}
