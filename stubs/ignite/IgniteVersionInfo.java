// Stand-in for the Ignite SDK version info (R8-renamed).
package ignite;

public class IgniteVersionInfo {
    public boolean hasNewVersionFlag;
    public String version;
    public IgniteVersionInfo(boolean hasNewVersionFlag, String version) {
        this.hasNewVersionFlag = hasNewVersionFlag;
        this.version = version;
    }
}
