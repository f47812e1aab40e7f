// Stand-in for an R8-outlined closeQuietly helper (merged into Glide's package).
package com.bumptech.glide;

public class StreamUtil {
    public static void closeQuietly(java.io.Closeable closeable) { if (closeable != null) { try { closeable.close(); } catch (java.io.IOException ignored) { } } }
}
