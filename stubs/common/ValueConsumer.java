// Stand-in for androidx.core's Consumer (R8-renamed).
package common;

public interface ValueConsumer {
    void accept(Object value);
}
