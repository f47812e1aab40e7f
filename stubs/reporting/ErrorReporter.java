// Stand-in for the Ignite error reporter, a library internal the merged app/dispatch/DispatchRunnable reads (R8-renamed; no public access): called members only.
package reporting;

public class ErrorReporter {
    public static void reportWarning(ErrorCode code, Throwable t) {
    }
}
