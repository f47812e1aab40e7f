// Stand-in for ironSource's web controller (R8-renamed members as the app's web controller tasks
// use them).
package com.ironsource.sdk.controller;

public class A extends android.webkit.WebView {
    public static String c = "external_url";
    public static String d = "secondary_web_view";
    public static int mode;
    public String g = "IronSourceWebView";
    public int q;
    public int r;
    public String s;
    public boolean o;
    public android.os.CountDownTimer p;
    public com.ironsource.sdk.service.Connectivity.b_2 U;
    public android.view.View u;
    public android.widget.FrameLayout v;
    public android.webkit.WebChromeClient.CustomViewCallback w;
    public Boolean E;
    public String F;
    public Listener T;
    public ContextHolder b0;
    public webcontroller.tasks.ResultHolder n;
    public com.ironsource.sdk.j.f_2 c0;
    public A(android.content.Context context) { super(context); }
    public static int a() { return mode; }
    public void a(int state) { }
    public void b() { }
    public void b(String message) { }
    public void d(String message) { }
    public boolean e(String url) { return false; }
    public boolean h(String type) { return false; }
    public void l(Runnable task) { post(task); }
    public interface Listener { void onLoadFailed(String message); void onRenderProcessGone(String message); }
    public static class ContextHolder { public android.content.Context context; public android.content.Context a() { return context; } }
}
