// Stand-in for WorkManager's SettableFuture (value = its AbstractFuture state), a library internal the merged app/dispatch/DispatchRunnable reads (R8-renamed; no public access): called members only.
package futures;

public class ResultFuture<V> {
    public volatile Object value;

    /**
     * Always overwrites and returns true; SettableFuture accepts only the first result.
     */
    public boolean set(V result) {
        value = result;
        return true;
    }

    public boolean setException(Throwable throwable) {
        value = throwable;
        return true;
    }

    public boolean setFuture(Object future) {
        value = future;
        return true;
    }

    @SuppressWarnings("unchecked")
    public V get() throws InterruptedException, java.util.concurrent.ExecutionException {
        if (value instanceof Throwable) throw new java.util.concurrent.ExecutionException((Throwable) value);
        return (V) value;
    }
}
