// Stand-in for an R8-renamed SDK_INT holder.
package platform;

public class DeviceInfo {
    public static int SDK_INT = android.os.Build.VERSION.SDK_INT;
}
