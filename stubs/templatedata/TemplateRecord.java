// Stand-in for the Pangle dynamic template record (R8-renamed).
package templatedata;

public class TemplateRecord {
    public String rit;
    public String id;
    public String md5;
    public String url;
    public String data;
    public String version;
    public Long updateTime;
}
