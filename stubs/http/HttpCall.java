// Stand-in for an SDK HTTP call, a library internal the merged app/dispatch/DispatchRunnable reads (R8-renamed; no public access): called members only.
package http;

public class HttpCall {
    public Object execute() throws java.io.IOException {
        return null;
    }
}
