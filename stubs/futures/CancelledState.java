// Stand-in for WorkManager's AbstractFuture.Cancellation, a library internal the merged app/dispatch/DispatchRunnable reads (R8-renamed; no public access): called members only.
package futures;

public class CancelledState {
}
