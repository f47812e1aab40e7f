// Stand-in for the Pangle security SDK's app version helper (R8-renamed).
package com.pgl.ssdk.ces.e;

public class a_2 {
    public static String a(android.content.Context context) { return ""; }
}
