// Stand-in for the Pangle network callback (R8-renamed).
package net;

public interface NetCallback {
    void onResponse(net.HttpResponse response);
    void onFailure(java.io.IOException error);
}
