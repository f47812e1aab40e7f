// Stand-in for a Pangle template resource entry (R8-renamed).
package version;

public class ResourceEntry {
    public String url;
    public String md5;
    public int level;
}
