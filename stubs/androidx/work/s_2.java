// Stand-in for WorkManager's Logger under its R8 names (d()=get, a=debug, b=error, c=error with cause, a field=logging level); the real Logger logs, a library internal the merged app/dispatch/DispatchRunnable reads (R8-renamed; no public access): called members only.
package androidx.work;

public class s_2 {
    private static final s_2 INSTANCE = new s_2();
    public int a = android.util.Log.INFO;

    public static s_2 d() {
        return INSTANCE;
    }

    public void a(String tag, String message) { Logger.get().debug(tag, message); }
    public void b(String tag, String message) { Logger.get().error(tag, message); }
    public void c(String tag, String message, Throwable throwable) { Logger.get().error(tag, message, throwable); }
}
