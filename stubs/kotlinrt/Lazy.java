// Stand-in for the Pangle media cache logger (R8-renamed).
package kotlinrt;

public class Lazy {
    public static void log(String tag, Object... parts) { StringBuilder text = new StringBuilder(); for (Object part : parts) text.append(part); android.util.Log.d(tag, text.toString()); }
}
