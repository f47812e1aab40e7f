// Stand-in for the Pangle template version info (R8-renamed).
package version;

public class VersionBean {
    public String name;
    public String version;
    public String main;
    public java.util.List<version.ResourceEntry> resources;
    public app.core.ObjectHolder archive;
    public boolean isValid() { return version != null; }
    public java.util.List<version.ResourceEntry> getResources() { return resources; }
}
