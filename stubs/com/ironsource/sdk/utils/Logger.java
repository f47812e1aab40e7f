// Stand-in for ironSource SDK utils Logger.
package com.ironsource.sdk.utils;

public class Logger {
    public static void i(String tag, String message) { android.util.Log.i(String.valueOf(tag), String.valueOf(message)); }
    public static void e(String tag, String message) { android.util.Log.e(String.valueOf(tag), String.valueOf(message)); }
}
