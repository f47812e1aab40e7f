// Stand-in for an R8-outlined string builder helper (obfuscated gms client util).
package com.google.android.gms.ads.internal.client;

public class StringHelper {
    public static StringBuilder builderOf(String... parts) { StringBuilder builder = new StringBuilder(); for (String part : parts) builder.append(part); return builder; }
}
