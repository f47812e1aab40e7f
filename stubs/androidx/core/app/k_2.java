// Stand-in for androidx.core's ActivityRecreator.LifecycleCheckCallbacks (c=currentlyRecreatingActivity), a library internal the merged app/dispatch/DispatchRunnable reads (R8-renamed; no public access): called members only.
package androidx.core.app;

public class k_2 implements android.app.Application.ActivityLifecycleCallbacks {
    public Object c;

    /**
     * Empty here; androidx.core's callbacks track the activity being recreated.
     */
    @Override public void onActivityCreated(android.app.Activity activity, android.os.Bundle savedInstanceState) {}
    @Override public void onActivityStarted(android.app.Activity activity) {}
    @Override public void onActivityResumed(android.app.Activity activity) {}
    @Override public void onActivityPaused(android.app.Activity activity) {}
    @Override public void onActivityStopped(android.app.Activity activity) {}
    @Override public void onActivitySaveInstanceState(android.app.Activity activity, android.os.Bundle outState) {}
    @Override public void onActivityDestroyed(android.app.Activity activity) {}
}
