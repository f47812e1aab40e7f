// Stand-in for the Ignite (Digital Turbine) auth component, a library internal the merged app/dispatch/DispatchRunnable reads (R8-renamed; no public access): called members only.
package ignite;

public class IgniteAuthComponent {
    public Service service;
    public versions.ServiceVersion serviceVersion;

    public boolean isConnected() {
        return service != null;
    }

    public interface Service {
        String version() throws Exception;
    }
}
