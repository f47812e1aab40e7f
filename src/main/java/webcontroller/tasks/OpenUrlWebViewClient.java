/*
 * WebViewClient for popup windows. It never loads pages itself and sends each URL to
 * OpenUrlActivity instead.
 */
package webcontroller.tasks;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ironsource.sdk.controller.A;
import com.ironsource.sdk.controller.OpenUrlActivity;
import com.ironsource.sdk.utils.Logger;

public final class OpenUrlWebViewClient extends WebViewClient {

    public final A controller;

    public OpenUrlWebViewClient(A controller) {

        super();

        this.controller = controller;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, final String url) {
        // The intent carries the URL under key A.c and false under key A.d.
        Context context = controller.b0.a();
        Intent i = new Intent(context, OpenUrlActivity.class);
        i.putExtra(A.c, url);
        i.putExtra(A.d, false);
        context.startActivity(i);
        // Returning true stops the popup WebView from loading the URL.
        return true;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.O)
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        Logger.e(controller.g, "Chromium process crashed - detail.didCrash(): " + detail.didCrash());
        // Returning true tells the platform the loss of the render process was handled, so the app
        // process is not killed. Here the event is only logged.
        return true;
    }
}
