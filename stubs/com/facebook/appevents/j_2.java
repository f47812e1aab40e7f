// Stand-in for Facebook SDK's AppEventsLogger companion (R8-renamed: b.k the anonymous device id).
package com.facebook.appevents;

public class j_2 {
    public static Companion b = new Companion();
    public static class Companion { public String k(android.content.Context context) { return "XZ" + java.util.UUID.randomUUID(); } }
}
