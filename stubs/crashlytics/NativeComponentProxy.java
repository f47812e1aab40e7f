// Stand-in for Crashlytics' CrashlyticsNativeComponentDeferredProxy (R8-renamed).
package crashlytics;

public class NativeComponentProxy {
    public java.util.concurrent.atomic.AtomicReference componentRef = new java.util.concurrent.atomic.AtomicReference();
}
