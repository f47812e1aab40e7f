// Stand-in for androidx.core's Consumer (R8-renamed).
package app.function;

public interface ResultConsumer {
    void accept(Object value);
}
