// Stand-in for Firebase's CrashlyticsRemoteConfigInterop (R8-renamed).
package rollouts;

public interface RolloutsInterop {
}
