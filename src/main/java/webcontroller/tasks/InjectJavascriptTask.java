/*
 * Runs a script in the controller WebView, using either evaluateJavascript or loadUrl. The Boolean
 * controller.E caches which one works: null means not yet tried, true means evaluateJavascript,
 * and false means loadUrl with the url field.
 */
package webcontroller.tasks;

import android.os.Build;

import com.ironsource.sdk.controller.A;
import com.ironsource.sdk.utils.Logger;

public final class InjectJavascriptTask implements Runnable {

    public A controller;

    public String url;

    public StringBuilder script;

    @Override
    public void run() {
        try {
            final A c = this.controller;
            Boolean useEvaluateJS = c.E;
            String url = this.url;
            StringBuilder script = this.script;
            // Once E is set, later runs go straight to the cached method.
            if (useEvaluateJS != null) {
                if (useEvaluateJS) {
                    c.evaluateJavascript(script.toString(), null);
                } else {
                    c.loadUrl(url);
                }
            } else {
                // On the first run evaluateJavascript is tried. A Throwable falls back to loadUrl
                // and records false, so the failing call is not tried again.
                try {
                    c.evaluateJavascript(script.toString(), null);
                    c.E = true;
                } catch (Throwable e) {
                    Logger.e(c.g, "evaluateJavascript Exception: SDK version=" + Build.VERSION.SDK_INT + " " + e);
                    c.loadUrl(url);
                    c.E = false;
                }
            }
        } catch (Throwable thr) {
            // The outer catch logs any other failure, so the runnable never throws.
            Logger.e(controller.g, "injectJavascript: " + thr.toString());
        }
    }
}
