// Stand-in for Guava's FutureCallback, a library internal the merged app/dispatch/DispatchRunnable reads (R8-renamed; no public access): called members only.
package concurrent;

public interface ResultCallback<V> {
    void onSuccess(V result);

    void onFailure(Throwable t);
}
