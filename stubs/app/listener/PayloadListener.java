// Stand-in for the Pangle security SDK's token payload listener (R8-renamed).
package app.listener;

public interface PayloadListener {
    void onPayload(String payload);
}
