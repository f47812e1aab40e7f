// Stand-in for ExoPlayer's MediaSourceEventListener / DrmSessionEventListener as the R8-merged
// ComponentHelper forwards their events (R8-renamed).
package media;

public interface LoadEventListener {
    void onLoadStarted(int windowIndex, media.RequestContext context);
    void onLoadFinished(int windowIndex, media.RequestContext context);
    void onDataRequest(int windowIndex, media.RequestContext context, media.RequestHeaders headers, media.ResponseData data);
    void onHeadersSent(int windowIndex, media.RequestContext context, media.RequestHeaders headers, media.ResponseData data);
    void onResponseBody(int windowIndex, media.RequestContext context, media.RequestHeaders headers, media.ResponseData data);
    void onRetryScheduled(int windowIndex, media.RequestContext context);
    void onFinish(int windowIndex, media.RequestContext context);
    void onFailure(int windowIndex, media.RequestContext context, media.RequestHeaders headers, media.ResponseData data, java.io.IOException error, boolean wasCanceled);
    void onError(int windowIndex, media.RequestContext context, Exception error);
    void onProgress(int windowIndex, media.RequestContext context, int state);
    void onRequestBody(int windowIndex, media.RequestContext context, media.ResponseData data);
}
