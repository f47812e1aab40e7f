// Stand-in for the Pangle SDK's url-to-file-name helper (R8-renamed).
package com.bytedance.sdk.component.utils;

public class e_2 {
    public static String a(String url) { return Integer.toHexString(String.valueOf(url).hashCode()); }
}
