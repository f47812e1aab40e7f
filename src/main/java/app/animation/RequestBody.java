package app.animation;

import android.app.Application;

import com.veltelix.ads.AdmobOpenAppManager;

/**
 * Options selected by kind. Kind 27 is AppOpenAdLoader.DEFAULT_OPTIONS: attach makes the
 * process's app-open manager for the application, once.
 */
public final class RequestBody {
    public final int kind;
    public final int flags;

    public RequestBody(int kind, int flags) {
        // kind and flags are only stored; attach reads neither.
        this.kind = kind;
        this.flags = flags;
    }

    public final void attach(Application application) {
        // Created only while none exists, so later calls keep the first manager.
        if (AdmobOpenAppManager.m == null) {
            AdmobOpenAppManager.m = new AdmobOpenAppManager(application);
        }
    }
}
