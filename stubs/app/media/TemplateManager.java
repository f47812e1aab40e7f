// Stand-in for the Pangle template manager (R8-renamed).
package app.media;

public class TemplateManager {
    public static app.media.TemplateManager instance = new app.media.TemplateManager();
    public static app.media.TemplateManager getInstance() { return instance; }
    public void setTemplatesChanged(boolean changed) { }
}
