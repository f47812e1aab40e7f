// Stand-in for the Pangle SDK settings holder (R8-renamed): the memory policy of the stats store.
package x4;

public class SdkConfig {
    public static x4.SdkConfig instance = new x4.SdkConfig();
    public Policy memoryPolicy = new Policy();
    public Object options;
    public static x4.SdkConfig getInstance() { return instance; }
    public static class Policy { public boolean isEnabled(Object options) { return false; } }
}
