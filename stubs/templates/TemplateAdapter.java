// Stand-in for the Pangle template network adapter (R8-renamed).
package templates;

public class TemplateAdapter {
    public int getMaxTemplateCount() { return 0; }
    public netrequest.TemplateRequest newRequest() { return new netrequest.TemplateRequest(); }
}
