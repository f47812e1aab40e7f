// Stand-in for WorkManager's pending preparation future (a ListenableFuture), a library internal the merged app/dispatch/DispatchRunnable reads (R8-renamed; no public access): called members only.
package concurrent;

public interface PendingFuture<V> extends java.util.concurrent.Future<V> {
}
