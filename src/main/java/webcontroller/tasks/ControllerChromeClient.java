/*
 * Chrome client for the controller's WebView. It opens popup windows as new WebViews whose
 * navigations go to OpenUrlWebViewClient, and it swallows console output into the logger. For
 * fullscreen content, onShowCustomView hides the controller and puts the supplied view into the
 * container in controller.v. It keeps that view in controller.u and its callback in controller.w
 * until onHideCustomView reverses each step.
 */
package webcontroller.tasks;

import android.os.Message;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.ironsource.sdk.controller.A;
import com.ironsource.sdk.utils.Logger;

public final class ControllerChromeClient extends WebChromeClient {

    public final A controller;

    public ControllerChromeClient( A controller){

        super();

        this.controller = controller;
    }

    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        // A fresh WebView serves as the popup. It shares this chrome client, so nested popups are
        // handled the same way.
        WebView newWebView = new WebView(view.getContext());

        newWebView.setWebChromeClient(this);

        // Every URL the popup tries to load is handed to OpenUrlWebViewClient, which starts an
        // activity instead of loading it.
        newWebView.setWebViewClient(new OpenUrlWebViewClient(controller));

        WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
        transport.setWebView(newWebView);
        // The transport must hold the new WebView before the message is sent, because sending it
        // completes the window creation.
        resultMsg.sendToTarget();

        Logger.i("onCreateWindow", "onCreateWindow");
        return true;
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage cm) {
        Logger.i("MyApplication", cm.message() + " -- From line "
                + cm.lineNumber() + " of "
                + cm.sourceId());

        // Returning true marks the message as handled, so the WebView does not log it again.
        return true;
    }

    @Override
    public View getVideoLoadingProgressView() {
        // An empty frame filling its parent is returned as the loading view.
        FrameLayout frameLayout = new FrameLayout(controller.getContext());
        frameLayout.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        return frameLayout;
    }

    @Override
    public void onHideCustomView() {
        Logger.i("Test", "onHideCustomView");
        // Without a shown custom view there is nothing to undo.
        if (controller.u == null) {
            return;
        }

        // Hide the custom view.
        controller.u.setVisibility(View.GONE);

        // Remove the custom view from its container.
        controller.v.removeView(controller.u);
        // Clearing the reference lets the next onShowCustomView call be accepted.
        controller.u = null;

        controller.v.setVisibility(View.GONE);

        // Tells the WebView that the custom view it supplied is gone.
        controller.w.onCustomViewHidden();

        controller.setVisibility(View.VISIBLE);
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        Logger.i("Test", "onShowCustomView");

        controller.setVisibility(View.GONE);

        // Only one custom view is kept at a time. A second one is refused at once through its own
        // callback.
        if (controller.u != null) {
            Logger.i("Test", "mCustomView != null");

            callback.onCustomViewHidden();
            return;
        } else {
            Logger.i("Test", "mCustomView == null");
        }

        // The view is added and the callback stored before the container is shown, so
        // onHideCustomView can undo every step.
        controller.v.addView(view);
        controller.u = view;
        controller.w = callback;
        controller.v.setVisibility(View.VISIBLE);
    }
}
