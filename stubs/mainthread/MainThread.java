// Stand-in for the Ignite (Digital Turbine) main-thread handler, a library internal the merged app/dispatch/DispatchRunnable reads (R8-renamed; no public access): called members only.
package mainthread;

public class MainThread {
    public static final Poster handler = new Poster();

    /** Posts to the main looper. */
    public static class Poster {
        private final android.os.Handler main = new android.os.Handler(android.os.Looper.getMainLooper());

        public boolean post(Runnable runnable) {
            return main.post(runnable);
        }
    }
}
