// Stand-in for the Pangle template diff cache (R8-renamed).
package app.media;

public class TemplateDiffManager {
    public static app.media.TemplateDiffManager instance = new app.media.TemplateDiffManager();
    public Object lock = new Object();
    public java.util.Map cache = new java.util.HashMap();
    public java.util.Set ids = new java.util.HashSet();
    public static app.media.TemplateDiffManager getInstance() { return instance; }
    public void deleteAll(java.util.Set ids) { }
    public void insert(templatedata.TemplateRecord record) { }
}
