// Stand-in for kotlinx.coroutines' dispatched task, a library internal the merged app/dispatch/DispatchRunnable reads (R8-renamed; no public access): called members only.
package coroutines;

public class CoroutineTask {
}
