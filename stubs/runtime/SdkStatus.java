// Stand-in for the Pangle (ByteDance) SDK's enabled switch, as kotlin/jvm/internal/AppUtils.kt reads it.
// The SDK is not in this build, so it is never enabled.
package runtime;

public final class SdkStatus {

    private SdkStatus() {
    }

    public static boolean isEnabled() {
        return false;
    }
}
