// Stand-in for the Pangle network response (R8-renamed).
package net;

public class HttpResponse {
    public boolean successful;
    public netcore.ResponseBody body;
    public boolean isSuccessful() { return successful; }
    public netcore.ResponseBody body() { return body; }
}
