// Stand-in for WorkManager's WorkManagerTaskExecutor (dispatcher = its coroutine dispatcher), a library internal the merged app/dispatch/DispatchRunnable reads (R8-renamed; no public access): called members only.
package executor;

public class SerialTaskExecutor {
    public Object dispatcher;
}
