/*
 * HandlerThread that holds one request's URL, body, context, timeout and retry count. Its handler
 * must be built on getLooper after start().
 */
package app.net;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import app.handler.RequestCallback;

public final class RequestThread extends HandlerThread {

    public Handler handler;
    public RequestCallback callback;

    public Context context;
    public String url;
    public byte[] body;

    /**
     * Reset to 0 when a request is set up and on success, and raised on each failed response.
     */
    public int retryCount;
    public int timeoutMillis;
    public int mode;

    public RequestThread(String threadName) {
        super(threadName);
    }

}
