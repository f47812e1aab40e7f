// Stand-in for an obfuscated Vungle SDK web-view step (com.vungle.ads.internal.ui.p_2) that
// AdConfigLoaderTask's non-zero types call; the SDK is not served, so the step does nothing.
package com.vungle.ads.internal.ui;

import android.os.Handler;
import android.webkit.WebView;

import events.EventRecorder;
import web.WebViewState;

public class p_2 {
    public static void a(WebViewState state, String key, EventRecorder recorder, Handler handler, p_2 controller, WebView webView) {
    }
}
