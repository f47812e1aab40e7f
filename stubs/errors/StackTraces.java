// Stand-in for FFmpegKit's exception formatter, a library internal the merged app/dispatch/DispatchRunnable reads (R8-renamed; no public access): called members only.
package errors;

public class StackTraces {
    public static String describe(Throwable t) {
        return android.util.Log.getStackTraceString(t);
    }
}
