// Stand-in for an SDK thread factory config, a library internal the merged app/dispatch/DispatchRunnable reads (R8-renamed; no public access): called members only.
package threads;

public class StrictRunnableConfig {
    public boolean detectNetwork;
    public ErrorHandler errorHandler;

    public interface ErrorHandler {
        void handle(Throwable t);
    }
}
