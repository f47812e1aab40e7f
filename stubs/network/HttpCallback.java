// Stand-in for an SDK HTTP callback, a library internal the merged app/dispatch/DispatchRunnable reads (R8-renamed; no public access): called members only.
package network;

public interface HttpCallback {
    void onFailure(java.io.IOException e);

    void onResponse(Object response);
}
