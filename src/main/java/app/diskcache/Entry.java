/*
 * Describes one cache key: its value lengths, current editor, sequence number and readable flag.
 * It names that key's files inside the cache directory c, as "key.i" for the clean file and
 * "key.i.tmp" for the dirty file.
 */
package app.diskcache;

import java.io.File;

import app.diskcache.h_2;

public final class Entry {
    public Editor currentEditor;
    public final String key;
    public final long[] lengths;
    public long sequenceNumber;
    public final h_2 cache;
    public boolean readable;

    public Entry(h_2 cache, String key) {
        this.cache = cache;
        this.key = key;
        // One length per value, sized by the cache's value count i.
        this.lengths = new long[cache.i];
    }

    public final File getCleanFile(final int i) {
        return new File(this.cache.c, this.key + "." + i);
    }

    /**
     * Each length is preceded by a space, for example {12, 0} gives " 12 0"; no values give an
     * empty string.
     */
    public final String getLengthsString() {
        final StringBuilder sb = new StringBuilder();
        for (final long n : this.lengths) {
            sb.append(' ');
            sb.append(n);
        }
        return sb.toString();
    }

    public final File getDirtyFile(final int i) {
        return new File(this.cache.c, this.key + "." + i + ".tmp");
    }
}
