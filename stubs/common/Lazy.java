// Stand-in for the media player SDK's logger, a library internal the merged app/dispatch/DispatchRunnable reads (R8-renamed; no public access): called members only.
package common;

public class Lazy {
    public static void log(String message) {
    }
}
