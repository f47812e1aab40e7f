// Stand-in for the Pangle SDK logger (R8-renamed): a = debug, b = error.
package com.bytedance.sdk.component.utils;

public class m_2 {
    public static void a(String tag, String message) { android.util.Log.d(tag, String.valueOf(message)); }
    public static void b(String tag, String message) { android.util.Log.e(tag, String.valueOf(message)); }
    public static void b(String tag, String message, Throwable error) { android.util.Log.e(tag, String.valueOf(message), error); }
}
