// Stand-in for Crashlytics' CrashlyticsNativeComponent (R8-renamed).
package crashlytics;

public interface NativeComponent {
}
