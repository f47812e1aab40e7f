// Stand-in for Facebook SDK's FacebookSdk statics (R8-renamed: q the facebook domain, c the
// executor, a the application context).
package com.facebook;

public class r_2 {
    public static String q = "facebook.com";
    public static android.content.Context context;
    public static java.util.concurrent.Executor c() { return java.util.concurrent.Executors.newSingleThreadExecutor(); }
    public static android.content.Context a() { return context; }
}
