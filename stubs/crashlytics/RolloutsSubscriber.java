// Stand-in for Crashlytics' rollouts state subscriber (R8-renamed).
package crashlytics;

public class RolloutsSubscriber {
    public void onRolloutsStateChanged(Object state) { }
}
