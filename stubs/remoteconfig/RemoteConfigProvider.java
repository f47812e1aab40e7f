// Stand-in for Firebase Remote Config's component as Crashlytics' rollouts interop reads it
// (R8-renamed).
package remoteconfig;

public interface RemoteConfigProvider {
    Instance getInstance();
    class Instance { public core.ComponentHelper rolloutsHelper; }
}
