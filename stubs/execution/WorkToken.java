// Stand-in for WorkManager's StartStopToken, a library internal the merged app/dispatch/DispatchRunnable reads (R8-renamed; no public access): called members only.
package execution;

public class WorkToken {
}
