// Stand-in for the Ignite service version, a library internal the merged app/dispatch/DispatchRunnable reads (R8-renamed; no public access): called members only.
package versions;

public class ServiceVersion {
    public final boolean supported;
    public final String version;

    public ServiceVersion(boolean supported, String version) {
        this.supported = supported;
        this.version = version;
    }
}
