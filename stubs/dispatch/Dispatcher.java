// Stand-in for datatransport's Transformer (R8-renamed).
package dispatch;

public interface Dispatcher {
    Object apply(Object value);
}
