// Stand-in for the video trimmer library's log helper (JitPack-only com.gowtham.library, R8-renamed): called members only.
package scopes;

public class CoroutineScopeFactory {
    public static void log(String message) {
        android.util.Log.d("ActVideoTrimmer", message);
    }
}
