/*
 * One class with several unrelated roles. The constructor picks the role and records it in state:
 * an editor for the h_2, p7.c_2 or jn.i_2 disk caches, a Glide registry supplier guarded against
 * reentry, an HTTP callback that posts license and provisioning requests, a writer for protobuf
 * extension fields, and other holders. The fields owner, extra and source change meaning with the
 * role. The methods cast these fields without checking, so callers may use only the methods that
 * match the constructor used. For cache edits, extra is an array of per-value written flags, and
 * committed records either a finished edit or a write failure.
 */
package app.diskcache;

import android.net.Uri;
import android.opengl.Matrix;
import android.os.Trace;
import android.text.TextUtils;

import androidx.datastore.preferences.protobuf.i0_2;
import androidx.datastore.preferences.protobuf.q1_2;

import com.bumptech.glide.manager.n_2;
import com.bumptech.glide.manager.o_2;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import me.u1_2;

import qb.t_2;
import qb.u_2;
import qb.z_2;

import ql.c0_2;
import ql.m0_2;
import ql.n0_2;

import app.diskcache.h_2;

import un.y_2;

import yc.g0_2;
import yc.p_2;
import yc.q_2;
import yc.s0_2;
import yc.x_2;

import zc.b0_2;

public final class Editor implements k8.g_2, o_2 {
    /**
     * Meaning depends on the role. On the jn path it marks a finished edit, so a second abort or
     * commit throws. On the h_2 path EditorOutputStream sets it when a write fails. In get it is a
     * reentry guard. In requestLicense it forces the default URL.
     */
    public boolean committed;
    /**
     * The h_2 constructors leave this at 0. Those edits are finished through abortEdit and
     * commitEdit, not through the state switch.
     */
    public int state;
    public final Object owner;
    public Object extra;
    public final Object source;

    /**
     * The int argument is ignored.
     */
    public Editor(h_2 lruDiskCache, Entry entry, int i) {
        this(lruDiskCache, entry);
    }

    public final OutputStream newOutputStream() {
        h_2 source = (h_2) this.source;

        // Only value index 0 is written here, so the cache must keep at least one value per entry.
        if (source.i <= 0) {
            throw new IllegalArgumentException("Expected index " + 0 + " to be greater than 0 and less than the maximum value count " + "of " + ((h_2) this.source).i);
        }

        EditorOutputStream fileOutputStream;

        // The lock keeps the editor check, the flag update and the file open from interleaving
        // with other operations on the same cache.
        synchronized (source) {
            Entry entry = (Entry) this.owner;

            // Only the entry's current editor may write; a replaced editor gets
            // IllegalStateException.
            if (entry.currentEditor != this) {
                throw new IllegalStateException();
            }

            // extra exists only when the entry has never been readable. In that case it records
            // that value 0 was written.
            if (!entry.readable) {
                ((boolean[]) this.extra)[0] = true;
            }

            // Data goes to the "key.0.tmp" dirty file rather than the clean file that readers
            // open.
            File file = entry.getDirtyFile(0);

            FileOutputStream o;

            try {
                o = new FileOutputStream(file);
            } catch (FileNotFoundException ex) {
                ((h_2) this.source).c.mkdirs();

                // The first failure is handled by recreating directory c and retrying once. If the
                // retry also fails, the shared h_2.s stream is returned instead of throwing.
                try {
                    o = new FileOutputStream(file);
                } catch (FileNotFoundException ex2) {
                    return h_2.s;
                }
            }

            // The wrapper swallows IO errors and sets committed, which commitEdit later reads.
            fileOutputStream = new EditorOutputStream(this, o);
        }

        return fileOutputStream;
    }

    public Editor(h_2 cache, Entry entry) {
        this.source = cache;
        this.owner = entry;
        // One written flag per value, created only for entries that are not yet readable.
        this.extra = entry.readable ? null : new boolean[cache.i];
    }

    public final void abortEdit() throws IOException {
        // Finishes the h_2 edit with success set to false.
        h_2.h((h_2) this.source, this, false);
    }

    public final void abort() {
        switch (state) {
            case 2:
                // The p7 path passes the edit to p7.c_2.a with success set to false and sets no
                // flag.
                p7.c_2.a((p7.c_2) source, this, false);
                break;
            default:
                jn.i_2 cache = (jn.i_2) this.source;

                synchronized (cache) {
                    // Finishing twice throws. The cache is told only while the entry still names
                    // this editor, but the editor is marked finished either way.
                    if (!this.committed) {
                        jn.f_2 entry = (jn.f_2) this.owner;
                        if (kotlin.jvm.internal.Intrinsics.areEqual(entry.g, this)) {
                            cache.b(this, false);
                        }
                        this.committed = true;
                    } else {
                        throw new IllegalStateException("Check failed.".toString());
                    }
                }
        }
    }

    public final void commitEdit() throws IOException {
        // Here committed means a write failed. The edit is completed as unsuccessful and then n is
        // called with the entry key; otherwise it is completed as successful.
        if (committed) {
            h_2.h((h_2) this.source, this, false);
            ((h_2) this.source).n(((Entry) this.owner).key);
        } else {
            h_2.h((h_2) this.source, this, true);
        }
    }

    public final void commit() {
        switch (state) {
            case 2:
                p7.c_2.a((p7.c_2) source, this, true);
                // Set only after the cache call returns, so an exception from p7.c_2.a leaves
                // committed false.
                committed = true;
                break;
            default:
                jn.i_2 cache = (jn.i_2) this.source;

                synchronized (cache) {
                    // Same rule as abort: a second finish throws, and the cache is told only if
                    // the entry's editor is still this.
                    if (!this.committed) {
                        jn.f_2 entry = (jn.f_2) this.owner;
                        if (kotlin.jvm.internal.Intrinsics.areEqual(entry.g, this)) {
                            cache.b(this, true);
                        }
                        this.committed = true;
                    } else {
                        throw new IllegalStateException("Check failed.".toString());
                    }
                }
        }
    }

    /**
     * Does nothing if another editor owns the entry. Otherwise, when the cache's flag p is set the
     * edit is finished unsuccessfully at once; if not, the entry's f flag is set.
     */
    public final void markFailed() {
        jn.f_2 entry = (jn.f_2) this.owner;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(entry.g, this)) {
            return;
        }

        if (((jn.i_2) source).p) {
            ((jn.i_2) source).b(this, false);
        } else {
            entry.f = true;
        }
    }

    @Override
    public final Object get() {
        Object modules;
        // committed acts as a reentry guard: a call made while the registry is still being built
        // throws instead of recursing.
        if (this.committed) {
            throw new IllegalStateException("Recursive Registry initialization! In your AppGlideModule and LibraryGlideModules, Make sure you're using the provided Registry rather calling glide.getRegistry()!");
        } else {
            Trace.beginSection("Glide registry");
            this.committed = true;

            try {
                modules = m4.d_2.t((com.bumptech.glide.Glide) this.owner, (List) this.extra);
            } finally {
                this.committed = false;
                Trace.endSection();
            }
        }
        return modules;
    }

    // Writes into out a rotation about the Y axis built from entries 8 and 10 of matrix.
    public static void setYawRotation(float[] out, float[] matrix) {
        Matrix.setIdentityM(out, 0);
        float m10 = matrix[10];
        float m8 = matrix[8];
        // The (entry 10, entry 8) pair is normalised so the result is a pure rotation. For
        // example, 3 and 4 give norm 5, so out[0]=out[10]=0.6, out[2]=0.8 and out[8]=-0.8. If both
        // entries are zero, every division yields NaN.
        float norm = (float) Math.sqrt(m10 * m10 + m8 * m8);
        out[0] = matrix[10] / norm;
        out[2] = matrix[8] / norm;
        out[8] = -matrix[8] / norm;
        out[10] = matrix[10] / norm;
    }

    // Posts the body and follows up to five 307/308 redirects.
    public static byte[] executeRequest(x_2 factory, String url, byte[] body, Map requestProperties) throws z_2 {
        s0_2 dataSource = new s0_2(new yc.z_2(factory.d, factory.e, factory.f, factory.c));
        Collections.emptyMap();
        Uri uri = Uri.parse(url);
        com.google.android.exoplayer2.util.Assertions.checkNotNull(uri, "The uri must be set.");
        // The initial spec carries the body and the headers. It is also the spec reported if the
        // request finally fails.
        q_2 spec = new q_2(uri, 0L, 2, body, requestProperties, 0L, -1L, null, 1, null);
        int redirectCount = 0;
        q_2 currentSpec = spec;

        try {
            while (true) {
                yc.o_2 stream = new yc.o_2(dataSource, currentSpec);

                try {
                    int level = b0_2.a;
                    // Reads the whole response in 4096-byte chunks; a read of -1 marks the end and
                    // returns the collected bytes.
                    byte[] buffer = new byte[4096];
                    ByteArrayOutputStream output = new ByteArrayOutputStream();

                    while (true) {
                        int read = stream.read(buffer);
                        if (read == -1) {
                            return output.toByteArray();
                        }

                        output.write(buffer, 0, read);
                    }
                } catch (g0_2 responseError) {
                    // A response error counts as a redirect only for a 307 or 308 that has a
                    // Location header, and only while fewer than five redirects have been
                    // followed. The first Location value is used. For example, after five
                    // redirects a sixth 307 is rethrown.
                    int responseCode = responseError.e;
                    String redirectUrl = null;
                    if ((responseCode == 307 || responseCode == 308) && redirectCount < 5) {
                        Map headerFields = responseError.f;
                        if (headerFields != null) {
                            List locations = (List) headerFields.get("Location");
                            if (locations != null && !locations.isEmpty()) {
                                redirectUrl = (String) locations.get(0);
                            }
                        }
                    }

                    if (redirectUrl == null) {
                        throw responseError;
                    }

                    ++redirectCount;
                    // The next spec copies every field of the current one and replaces only the
                    // URI, so the body and headers are sent again to the new location.
                    p_2 builder = currentSpec.a();
                    com.google.android.exoplayer2.util.Assertions.checkNotNull(builder.a = Uri.parse(redirectUrl), "The uri must be set.");
                    currentSpec = new q_2(builder.a, builder.b, builder.c, builder.d, builder.e, builder.f, builder.g, builder.h, builder.i, builder.j);
                } finally {
                    int level = b0_2.a;

                    // Each attempt's stream is closed before the next attempt opens; close errors
                    // are ignored.
                    try {
                        stream.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        } catch (Exception e) {
            // Any failure, including a rethrown response error, is wrapped with the original spec
            // rather than the redirected one.
            throw new z_2(spec, Objects.requireNonNull(dataSource.c), dataSource.a.getResponseHeaders(), dataSource.b, e);
        }
    }

    public Editor() {
        this.state = 5;
        this.owner = new float[16];
        this.extra = new float[16];
        this.source = new androidx.activity.result.h_2();
    }

    public Editor(final String s, final boolean value, final x_2 owner) {
        this.state = 4;
        // A default URL must be non-empty whenever its use is forced.
        com.google.android.exoplayer2.util.Assertions.checkArgument(!value || !TextUtils.isEmpty(s));
        this.owner = owner;
        // extra holds the default license URL, and committed forces its use.
        this.extra = s;
        this.committed = value;
        // Extra request headers; requestLicense reads them under this map's own lock.
        this.source = new HashMap();
    }

    public Editor(com.bumptech.glide.Glide owner, ArrayList loaders, g4.g_2 source) {
        this.state = 1;
        this.owner = owner;
        this.extra = loaders;
        this.source = source;
    }

    public Editor(z4.c_2 ad, n_2 owner2) {
        this.state = 3;
        this.source = new y2.h_2(this, 1);
        this.extra = ad;
        this.owner = owner2;
    }

    public Editor(gf.c_2 store, boolean value) {
        this.state = 6;
        this.source = store;
        this.extra = new AtomicReference(null);
        this.committed = value;
        // The capacity is 8192 when value is true and 1024 otherwise.
        df.d_2 keys = new df.d_2(value ? 8192 : 1024);
        this.owner = new AtomicMarkableReference(keys, false);
    }

    public Editor(ql.n_2 message) {
        this(message, 0);
    }

    public Editor(ql.n_2 message, int state) {
        // The int argument is ignored and state is always 7.
        this.state = 7;
        this.source = message;
        ql.k_2 fieldSet = message.c;
        c0_2 table = fieldSet.a;
        if (fieldSet.c) {
            this.owner = new i0_2(((q1_2) table.e()).iterator(), 1);
        } else {
            this.owner = ((q1_2) table.e()).iterator();
        }

        // extra holds the next entry to write, or stays null when the field set is empty; writeTo
        // advances it.
        if (((Iterator) this.owner).hasNext()) {
            this.extra = ((Iterator<Map.Entry>) this.owner).next();
        }

        this.committed = false;
    }

    public Editor(p7.c_2 cache, p7.b_2 entry, int i) {
        this(cache, entry);
    }

    public Editor(p7.c_2 cache, p7.b_2 entry) {
        this.state = 2;
        this.source = cache;
        this.owner = entry;
        // As for h_2, the written flags exist only when the entry's e flag is false.
        this.extra = entry.e ? null : new boolean[cache.i];
    }

    public Editor(jn.i_2 cache, jn.f_2 entry) {
        this.state = 8;
        this.source = cache;
        this.owner = entry;
        this.extra = entry.e ? null : new boolean[cache.f];
    }

    public final byte[] requestLicense(UUID uuid, t_2 request) throws z_2 {
        String url = request.b;
        // The default URL in extra is used when its use is forced or when the request carries no
        // URL.
        if (this.committed || TextUtils.isEmpty(url)) {
            url = (String) this.extra;
        }

        if (!TextUtils.isEmpty(url)) {
            HashMap headers = new HashMap();
            // uuid mb.i_2.e gets text/xml plus a SOAPAction header, mb.i_2.c gets JSON, and any
            // other uuid gets octet-stream.
            String contentType = mb.i_2.e.equals(uuid) ? "text/xml" : (mb.i_2.c.equals(uuid) ? "application/json" : "application/octet-stream");
            headers.put("Content-Type", contentType);
            if (mb.i_2.e.equals(uuid)) {
                headers.put("SOAPAction", "http://schemas.microsoft.com/DRM/2007/03/protocols/AcquireLicense");
            }

            // The configured headers are copied under the map's lock. They are added after the
            // defaults, so a configured Content-Type overrides the chosen one.
            synchronized ((Map) this.source) {
                headers.putAll((Map) this.source);
            }

            return executeRequest((x_2) owner, url, request.a, headers);

        } else {
            // With no URL at all, the method fails with z_2 carrying an empty-URI spec and the
            // cause "No license URL".
            Map emptyHeaders = Collections.emptyMap();
            Uri emptyUri = Uri.EMPTY;
            com.google.android.exoplayer2.util.Assertions.checkNotNull(emptyUri, "The uri must be set.");
            IllegalStateException cause = new IllegalStateException("No license URL");
            throw new z_2(new q_2(emptyUri, 0L, 1, null, emptyHeaders, 0L, -1L, null, 0, null), emptyUri, u1_2.i, 0L, cause);
        }
    }

    public final byte[] getProvisionRequest(u_2 request) throws z_2 {
        String defaultUrl = request.b;
        int level = b0_2.a;
        Charset charset = le.f_2.c;
        byte[] data = request.a;
        // The request bytes are decoded with charset le.f_2.c and appended to the default URL
        // after "&signedRequest="; the body passed on is null.
        String payload = new String(data, charset);

        StringBuilder url = new StringBuilder();
        url.append(defaultUrl);
        url.append("&signedRequest=");
        url.append(payload);
        return executeRequest((x_2) this.owner, url.toString(), null, Collections.emptyMap());
    }

    public final File getFile() {
        synchronized ((p7.c_2) source) {
            // Only the entry's current editor may take the file; any other editor gets
            // IllegalStateException.
            if (((p7.b_2) this.owner).f != this) {
                throw new IllegalStateException();
            }

            if (!((p7.b_2) this.owner).e) {
                ((boolean[]) this.extra)[0] = true;
            }

            File file = ((p7.b_2) this.owner).d[0];
            ((p7.c_2) this.source).c.mkdirs();
            return file;
        }
    }

    public final y_2 newSource(int index) {
        jn.i_2 cache = (jn.i_2) this.source;
        synchronized (cache) {
            // Asking for a sink after the edit has finished throws.
            if (this.committed) {
                throw new IllegalStateException("Check failed.".toString());
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(((jn.f_2) this.owner).g, this)) {
                // If another editor now owns the entry, an un.e_2 is returned instead of a sink on
                // the file; the same happens when the file cannot be opened.
                return new un.e_2();
            } else {
                if (!((jn.f_2) this.owner).e) {
                    boolean[] valArray = (boolean[]) this.extra;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(valArray);
                    valArray[index] = true;
                }

                File file = (File) ((jn.f_2) this.owner).d.get(index);

                un.b_2 sink;
                try {
                    sink = ((pn.a_2) cache.c).e(file);
                } catch (FileNotFoundException e) {
                    return new un.e_2();
                }

                // The file sink is wrapped in jn.j_2 together with a callback built from the cache
                // and this editor.
                t1.u_2 callback = new t1.u_2(18, cache, this);
                return new jn.j_2(sink, callback);
            }
        }
    }

    public final void writeTo(int limit, ql.h_2 output) {
        Map.Entry current;
        // Writes entries in iterator order while their number d is below limit. The first entry at
        // or past limit stays in extra for the next call, so successive calls need rising limits.
        // For example, with fields 3, 7 and 12, writeTo(10) writes 3 and 7 and leaves 12 waiting.
        while ((current = (Map.Entry) this.extra) != null && ((ql.o_2) current.getKey()).d < limit) {
            ql.o_2 descriptor = (ql.o_2) ((Map.Entry) this.extra).getKey();
            // When committed is set, a non-repeated message field is framed by the x(1,3) and
            // x(1,4) calls, carrying the number d and the value as field 3.
            if (this.committed && descriptor.e.c == n0_2.MESSAGE && !descriptor.f) {
                ql.b_2 messageValue = (ql.b_2) ((Map.Entry) this.extra).getValue();
                output.x(1, 3);
                output.x(2, 0);
                output.v(descriptor.d);
                output.o(3, messageValue);
                output.x(1, 4);
            } else {
                Object value = ((Map.Entry) this.extra).getValue();
                ql.k_2 defaults = ql.k_2.d;
                m0_2 fieldType = descriptor.e;
                boolean repeated = descriptor.f;
                int number = descriptor.d;
                if (repeated) {
                    List list = (List) value;
                    // Packed form writes one tag with wire type 2. The first pass sums each
                    // element's size so that the total can precede the data; the second pass
                    // writes the elements.
                    if (descriptor.g) {
                        output.x(number, 2);
                        Iterator iterator = list.iterator();
                        int size = 0;

                        Object element;
                        while (iterator.hasNext()) {
                            element = iterator.next();
                            size += ql.k_2.c(fieldType, element);
                        }

                        output.v(size);

                        iterator = list.iterator();
                        while (iterator.hasNext()) {
                            element = iterator.next();
                            ql.k_2.l(output, fieldType, element);
                        }
                    } else {
                        // Unpacked form writes each element with its own tag and number.
                        Iterator iterator = list.iterator();

                        while (iterator.hasNext()) {
                            Object element = iterator.next();
                            ql.k_2.k(output, fieldType, number, element);
                        }
                    }
                } else {
                    ql.k_2.k(output, fieldType, number, value);
                }
            }

            // Advances to the next entry; null ends this call and every later call.
            if (((Iterator) this.owner).hasNext()) {
                this.extra = ((Iterator<Map.Entry>) this.owner).next();
            } else {
                this.extra = null;
            }
        }
    }
}
