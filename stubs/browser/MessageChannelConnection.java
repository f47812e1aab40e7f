// Stand-in for androidx.browser's PostMessageServiceConnection (its ICustomTabsCallback), a library internal the merged app/dispatch/DispatchRunnable reads (R8-renamed; no public access): called members only.
package browser;

public class MessageChannelConnection {
    public Callback callback;

    public interface Callback {
        void onMessageChannelReady(android.os.Bundle extras);
    }
}
