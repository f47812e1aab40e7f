// Stand-in for the Pangle template request (R8-renamed).
package netrequest;

public class TemplateRequest {
    public String url;
    public netresponse.TemplateResponse execute() { return new netresponse.TemplateResponse(); }
}
