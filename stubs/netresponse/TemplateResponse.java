// Stand-in for the Pangle template response (R8-renamed).
package netresponse;

public class TemplateResponse {
    public boolean success;
    public String body;
}
