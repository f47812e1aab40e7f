// Stand-in for an SDK media player proxy (its handler thread), a library internal the merged app/dispatch/DispatchRunnable reads (R8-renamed; no public access): called members only.
package player;

public class MediaPlayerProxy {
    private android.os.Handler handler;

    public static void ensureHandler(MediaPlayerProxy player) {
    }

    public static android.os.Handler handlerOf(MediaPlayerProxy player) {
        return player.handler;
    }
}
