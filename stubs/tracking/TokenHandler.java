// Stand-in for WorkManager's StartWorkRunnable/token handler, a library internal the merged app/dispatch/DispatchRunnable reads (R8-renamed; no public access): called members only.
package tracking;

public class TokenHandler {
    public static void handle(TokenHandler handler, execution.WorkToken token) {
    }
}
