// Stand-in for the Ignite logger, a library internal the merged app/dispatch/DispatchRunnable reads (R8-renamed; no public access): called members only.
package logging;

public class IgniteLog {
    public static void log(String format, Object... args) {
    }
}
