// Stand-in for Facebook SDK's OIDC public key fetch (R8-renamed): signals without a key.
package oidc;

public class KeyFetchTask implements Runnable {
    public java.net.URL url;
    public kotlin.jvm.internal.Ref.ObjectRef result;
    public String kid;
    public java.util.concurrent.locks.Lock lock;
    public java.util.concurrent.locks.Condition condition;
    public KeyFetchTask(java.net.URL url, kotlin.jvm.internal.Ref.ObjectRef result, String kid, java.util.concurrent.locks.Lock lock, java.util.concurrent.locks.Condition condition) {
        this.url = url;
        this.result = result;
        this.kid = kid;
        this.lock = lock;
        this.condition = condition;
    }
    /**
     * Signals without reading url, so result keeps its value; the SDK stores the key for kid
     * first.
     */
    public void run() { lock.lock(); try { condition.signal(); } finally { lock.unlock(); } }
}
