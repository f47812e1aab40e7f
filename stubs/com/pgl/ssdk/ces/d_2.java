// Stand-in for the Pangle security SDK's device id helper (R8-renamed).
package com.pgl.ssdk.ces;

public class d_2 {
    public static String b() { return ""; }
}
