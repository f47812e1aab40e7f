// Stand-in for the Pangle SDK's main-thread handler (R8-renamed).
package threading;

public class ThreadUtils {
    public static android.os.Handler mainHandler = new android.os.Handler(android.os.Looper.getMainLooper());
}
