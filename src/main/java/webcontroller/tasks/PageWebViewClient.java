/*
 * WebViewClient for the controller's main page. It lets the controller take over chosen
 * navigations and serves requests for mraid.js from a local directory. It reports the page being
 * finished, load errors on mobileController.html, and loss of the render process. The listener in
 * controller.T is told of failures, and on render process loss the ResultHolder in controller.n
 * decides whether a RenderRecoveryTask is queued through controller.l.
 */
package webcontroller.tasks;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.Log;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import util.CacheFileUtils;

import com.ironsource.sdk.controller.A;
import com.ironsource.sdk.utils.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.net.MalformedURLException;
import java.net.URL;

public final class PageWebViewClient extends WebViewClient {

    public final A controller;

    public PageWebViewClient(A controller){

        super();

        this.controller = controller;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Logger.i("shouldOverrideUrlLoading", url);
        try {
            // When controller.e accepts the URL, controller.b() runs and the WebView does not
            // navigate. Otherwise, or on an exception, the default handling applies.
            if (controller.e(url)) {
                controller.b();
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        Logger.i("shouldInterceptRequest", url);

        try {
            URL urlObj = new URL(url);
            String urlFile = urlObj.getFile();
            if (urlFile.contains("mraid.js")) {
                // The local copy is looked up as controller.F, then the file separator, then
                // mraid.js.
                String filePath = CacheFileUtils.concat(new StringBuilder(
                        "").append(controller.F), File.separator, "mraid.js");
                File mraidFile = new File(filePath);

                try {
                    // throws if the file is missing
                    return new WebResourceResponse("text/javascript", "UTF-8",
                            new FileInputStream(mraidFile));
                } catch (FileNotFoundException e) {
                    // fall through to the default request handling
                }
            }
        } catch (MalformedURLException e) {
            // fall through to the default request handling
        }

        // Reached for a non-matching URL, a malformed URL or a missing local file, so the request
        // then loads normally.
        return super.shouldInterceptRequest(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        Logger.i("onPageStarted", url);
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        Logger.i("onPageFinished", url);
        // Only URLs containing adUnit or index.html send the pageFinished message built by q_2.a_2
        // to controller.b.
        if(url.contains("adUnit") || url.contains("index.html")) {
            String dbgMessage = new com.ironsource.sdk.controller.q_2.a_2("pageFinished").a();
            controller.b(dbgMessage);
        }
        super.onPageFinished(view, url);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        Logger.i("onReceivedError", failingUrl + " " + description);
        String url = "mobileController.html";
        // Errors on other URLs are only logged. Only the controller page's failure reaches the
        // listener, and only when controller.T is set.
        if (failingUrl.contains(url)) {
            if (controller.T != null) {
                controller.T.onLoadFailed("controller html - web-view receivedError on loading - " + description +
                        " (errorCode: " + errorCode + ")");
            }
        }

        super.onReceivedError(view, errorCode, description, failingUrl);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.O)
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        Log.e(controller.g, "Chromium process crashed - detail.didCrash(): " + detail.didCrash());

        String message;

        // didCrash tells a crash apart from the system killing the process, and the message sent
        // to the listener follows that choice.
        if (detail.didCrash()) {
            message = "Render process was observed to crash";
        } else {
            message = "Render process was killed by the system";
        }

        if (controller.T != null) {
            controller.T.onRenderProcessGone(message);
        }

        // Recovery is attempted only while controller.n holds a ResultHolder. Its type and url are
        // copied into the recovery task.
        if (controller.n != null) {
            com.ironsource.sdk.j.f_2 adVisibilityChecker = controller.c0;
            if (adVisibilityChecker != null) {
                adVisibilityChecker.onCloseRequested();
            }

            ResultHolder resultHolder = controller.n;
            com.ironsource.sdk.g.d_2.e_2 type = resultHolder.type;
            String url = resultHolder.url;

            // The task is queued only when controller.h accepts the type's string form.
            if (controller.h(type.toString())) {
                RenderRecoveryTask validateTask = new RenderRecoveryTask();
                validateTask.controller = controller;
                validateTask.type = type;
                validateTask.url = url;
                controller.l(validateTask);
            }
        }

        // Returning true keeps the app process alive after the render process is lost.
        return true;
    }
}
