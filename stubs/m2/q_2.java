// Stand-in for an R8-renamed cancellable operation.
package m2;

public interface q_2 {
    void cancel();
}
