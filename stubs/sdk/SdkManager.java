// Stand-in for the Pangle SDK global state (R8-renamed).
package sdk;

public class SdkManager {
    public static sdk.SdkManager instance = new sdk.SdkManager();
    public boolean isMultiProcess;
    public com.bytedance.sdk.openadsdk.d.p.k_2 config;
    public com.bytedance.sdk.openadsdk.d.p.k_2 settings;
    public static sdk.SdkManager getInstance() { return instance; }
}
