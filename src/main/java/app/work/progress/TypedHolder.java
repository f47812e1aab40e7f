/*
 * Holds two untyped slots, first and second, whose contents are fixed by the kind each constructor
 * chooses. Each method casts the slots to the types its own kind stored there, so calling a method
 * on a holder built for another kind fails with a cast or null error. The behaviours include
 * appending error-correction codewords by polynomial division with a growing generator cache,
 * lazily building a map of transport backend factories, and caching hashed keys from a pooled
 * digest. Others build closed-caption tracks, register method signatures under descriptor keys,
 * and log ad revenue through a lazily created logger.
 */
package app.work.progress;

import ac.h0_2;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.BaseBundle;
import android.os.Handler;
import android.util.Log;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import d2.w_2;
import d2.x_2;

import files.CacheFileUtils;

import il.f0_2;


import java.lang.reflect.InvocationTargetException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Currency;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import adapter.c0_2;
import adapter.n0_2;
import adapter.o0_2;

import org.json.JSONObject;

import rb.y_2;

import app.dispatch.RequestBuilder;

/**
 * Two-slot holder whose slots are interpreted according to {@code kind}.
 */
public final class TypedHolder implements androidx.core.os.CancellationSignal.OnCancelListener, Continuation {
    /**
     * Chosen once by the constructor and never changed. Apart from the constructors, it is read
     * only by toString.
     */
    public final int kind;
    public Object first;
    public Object second;

    /**
     * The parameters come as second then first, the reverse of the field order. Callers must pass
     * the slot values in that order, for example the Callable that then() later calls as the third
     * argument.
     */
    public TypedHolder(int kind, Object second, Object first) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    /**
     * Kind 7 builds a k8.j_2 cache and a pool from l8.d_2.a. Kind 8 builds an AtomicReference and
     * an ArrayMap. Kinds 15 and 18 leave both slots null. Every other kind gets two empty
     * HashMaps.
     */
    public TypedHolder(int kind) {
        this.kind = kind;
        if (kind == 7) {
            this.first = new k8.j_2(1000L);
            this.second = l8.d_2.a(10, new o6.b_2(this, 12));
            return;
        }
        if (kind == 8) {
            this.first = new AtomicReference();
            this.second = new androidx.collection.ArrayMap();
            return;
        }
        if (kind == 15 || kind == 18) {
            return;
        }
        this.first = new HashMap();
        this.second = new HashMap();
    }

    public TypedHolder(Context context, int kind)
    {
        this.kind = kind;
        // Kind 10 keeps second null on purpose, because getFactory treats null as the signal to
        // build the backend map on its first call.
        if (kind == 10) {
            this.second = null;
            this.first = context;
            return;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.first = context;
        // The logger is created only when reportAdRevenue first reads this Lazy, not at
        // construction.
        this.second = kotlin.LazyKt.lazy(() -> com.facebook.appevents.AppEventsLogger.newLogger(context));
    }

    public TypedHolder(b.b.a.a.e.p_2 koin) {
        this.kind = 20;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(koin, "_koin");
        this.first = koin;
        this.second = new HashMap();
    }

    public TypedHolder(JSONObject json) {
        this.kind = 3;
        this.first = new HashMap();
        this.second = json;
    }

    public TypedHolder(RequestBuilder builder) {
        this.kind = 4;
        // first stays null. getTarget, getExtras and getConfig all read from this builder.
        this.second = builder;
    }

    public TypedHolder(x_2 database) {
        this.kind = 0;
        this.first = database;
        // The inserter is built with variant 3 and bound to this holder and database.
        this.second = new EntityInserter(this, database, 3);
    }

    public TypedHolder(sg.a_2 field) {
        this.kind = 17;
        this.first = field;
        List list = new ArrayList();
        this.second = list;
        // Seeds the generator cache with the polynomial {1}. encode therefore always has a last
        // entry to extend from, and the cache index equals the generator degree.
        list.add(new sg.b_2(field, new int[]{1}));
    }

    public TypedHolder(List formats) {
        this.kind = 12;
        this.first = formats;
        // One track slot per format, left null until createTracks fills it at the same index.
        this.second = new y_2[formats.size()];
    }

    public TypedHolder(tf.c_2 value) {
        this.kind = 16;
        this.second = CacheFileUtils.create();
        this.first = value;
    }

    public TypedHolder(Handler handler, c0_2 listener) {
        this.kind = 11;
        this.first = handler;
        this.second = listener;
    }

    public TypedHolder(w_2 table, String className) {
        this.kind = 19;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(className, "className");
        // The table's map receives entries from addMethod, and className becomes the key prefix.
        this.second = table;
        this.first = className;
    }

    /**
     * colors and positions are parallel lists read up to colors.size(). A shorter positions list
     * throws IndexOutOfBoundsException, and a null element throws on unboxing.
     */
    public TypedHolder(ArrayList colors, ArrayList positions) {
        this.kind = 1;
        int size = colors.size();
        this.first = new int[size];
        this.second = new float[size];
        for (int index = 0; index < size; index++) {
            ((int[]) this.first)[index] = (Integer) colors.get(index);
            ((float[]) this.second)[index] = (Float) positions.get(index);
        }
    }

    public TypedHolder(int startColor, int endColor) {
        this.kind = 1;
        this.first = new int[]{startColor, endColor};
        // Two stops, placed at the start and the end.
        this.second = new float[]{0.0F, 1.0F};
    }

    public TypedHolder(int startColor, int centerColor, int endColor) {
        this.kind = 1;
        this.first = new int[]{startColor, centerColor, endColor};
        // Three stops, with the middle color at the halfway position.
        this.second = new float[]{0.0F, 0.5F, 1.0F};
    }

    public final k4.j_2 getTarget() {
        return (k4.j_2) ((RequestBuilder) this.second).target;
    }

    /**
     * first is set only while the list is empty, and second always ends as the newest node. For
     * example, appending A then B leaves first = A, second = B and A.b = B.
     */
    public final void append(ni.a_2 node) {
        if ((ni.a_2) this.first == null) {
            this.first = node;
        }
        ni.a_2 tail = (ni.a_2) this.second;
        if (tail != null) {
            tail.b = node;
        }
        this.second = node;
    }

    public final Map getExtras()
    {
        return (Map) ((RequestBuilder) this.second).extras;
    }

    /**
     * For each format index, this creates an output track from the generator's c id, validates the
     * format, and copies its fields into a new format. It then stores the track in the matching
     * slot of second.
     */
    public final void createTracks(rb.n_2 output, h0_2 idGenerator) {
        for (int index = 0; index < ((y_2[]) this.second).length; index++) {
            idGenerator.b();
            idGenerator.d();
            y_2 track = output.track(idGenerator.c, 3);
            o0_2 caption = (o0_2) ((List) this.first).get(index);
            String str = caption.n;
            String mimeText = String.valueOf(str);
            // Only CEA-608 and CEA-708 MIME types pass. Any other type, including null, makes
            // checkArgument throw with the type appended to the message.
            com.google.android.exoplayer2.util.Assertions.checkArgument("application/cea-608".equals(str) || "application/cea-708".equals(str), mimeText.length() != 0 ? "Invalid closed caption mime type provided: ".concat(mimeText) : new String("Invalid closed caption mime type provided: "));
            String str2 = caption.c;
            if (str2 == null) {
                // Formats without their own id fall back to the generator's c() value.
                str2 = idGenerator.c();
            }
            n0_2 builder = new n0_2();
            builder.a = str2;
            builder.k = str;
            builder.d = caption.f;
            builder.c = caption.e;
            builder.C = caption.F;
            builder.m = caption.p;
            track.a(new o0_2(builder));
            ((y_2[]) this.second)[index] = track;
        }
    }

    /**
     * The listener's monitor is taken and released before posting. With a null handler nothing is
     * posted and the listener is not notified.
     */
    public final void dispatch(pb.f_2 listener) {
        synchronized (listener) {
        }
        Object handler = this.first;
        if (((Handler) handler) != null) {
            ((Handler) handler).post(new ob.k_2(this, listener, 0));
        }
    }

    /**
     * toEncode holds the data followed by errorCodewordsCount slots that this method overwrites.
     * For example, a length of 10 with 4 codewords gives dataBytes = 6, and results land in
     * indices 6 to 9.
     */
    public final void encode(int errorCodewordsCount, int[] toEncode) {
        if (errorCodewordsCount == 0) {
            throw new IllegalArgumentException("No error correction bytes");
        }
        int dataBytes = toEncode.length - errorCodewordsCount;
        if (dataBytes <= 0) {
            throw new IllegalArgumentException("No data bytes provided");
        }
        // Extend the cached generator polynomials up to the requested degree.
        if (errorCodewordsCount >= ((List) this.second).size()) {
            // Generators are built in order of degree. Each new one is the previous generator
            // multiplied by the two-term polynomial {1, a_5[degree - 1 + f]}.
            sg.b_2 lastGenerator = (sg.b_2) CacheFileUtils.fromEnd((List) this.second, 1);
            for (int degree = ((List) this.second).size();
                 degree <= errorCodewordsCount; degree++) {
                int[] coefficients = new int[2];
                coefficients[0] = 1;
                sg.a_2 field = (sg.a_2) this.first;
                coefficients[1] = field.a_5[(degree - 1) + field.f];
                if (coefficients[0] == 0) {
                    int firstNonZero = 1;
                    while (firstNonZero < 2 && coefficients[firstNonZero] == 0) {
                        firstNonZero++;
                    }
                    if (firstNonZero == 2) {
                        coefficients = new int[]{0};
                    } else {
                        int[] trimmed = new int[2 - firstNonZero];
                        System.arraycopy(coefficients, firstNonZero, trimmed, 0, trimmed.length);
                        coefficients = trimmed;
                    }
                }
                sg.a_2 generatorField = lastGenerator.a;
                if (!generatorField.equals(field)) {
                    throw new IllegalArgumentException(
                            "GenericGFPolys do not have same GenericGF field");
                }
                int[] generatorCoefficients = lastGenerator.b;
                // A leading zero in either factor makes the product field.c, the same value encode
                // later uses as zero.
                if (generatorCoefficients[0] == 0 || coefficients[0] == 0) {
                    lastGenerator = generatorField.c;
                } else {
                    // Schoolbook multiplication: every pair of coefficients is combined with
                    // field.a and accumulated by XOR. Two 2-term factors give a 3-term product.
                    int[] product = new int[(generatorCoefficients.length + coefficients.length) - 1];
                    for (int i = 0; i < generatorCoefficients.length; i++) {
                        int generatorCoefficient = generatorCoefficients[i];
                        for (int j = 0; j < coefficients.length; j++) {
                            product[i + j] ^= generatorField.a(generatorCoefficient, coefficients[j]);
                        }
                    }
                    lastGenerator = new sg.b_2(generatorField, product);
                }
                ((List) this.second).add(lastGenerator);
            }
        }
        // The cache is now at least errorCodewordsCount + 1 long, so this index holds the
        // generator of that degree.
        sg.b_2 divisor = (sg.b_2) ((List) this.second).get(errorCodewordsCount);
        int[] infoCoefficients = new int[dataBytes];
        System.arraycopy(toEncode, 0, infoCoefficients, 0, dataBytes);
        sg.a_2 field = (sg.a_2) this.first;
        if (dataBytes == 0) {
            throw new IllegalArgumentException();
        }
        // Strips leading zero coefficients, and an all-zero input becomes {0}. For example, data
        // {0, 0, 5, 7} becomes {5, 7}.
        if (dataBytes > 1 && infoCoefficients[0] == 0) {
            int firstNonZero = 1;
            while (firstNonZero < dataBytes && infoCoefficients[firstNonZero] == 0) {
                firstNonZero++;
            }
            if (firstNonZero == dataBytes) {
                infoCoefficients = new int[]{0};
            } else {
                int[] trimmed = new int[dataBytes - firstNonZero];
                System.arraycopy(infoCoefficients, firstNonZero, trimmed, 0, trimmed.length);
                infoCoefficients = trimmed;
            }
        }
        if (errorCodewordsCount < 0) {
            throw new IllegalArgumentException();
        }
        // Appending errorCodewordsCount zero slots shifts the data polynomial up by that many
        // places before the division.
        int[] shifted = new int[infoCoefficients.length + errorCodewordsCount];
        for (int i = 0; i < infoCoefficients.length; i++) {
            shifted[i] = field.a(infoCoefficients[i], 1);
        }
        sg.b_2 remainder = new sg.b_2(field, shifted);
        if (!field.equals(divisor.a)) {
            throw new IllegalArgumentException(
                    "GenericGFPolys do not have same GenericGF field");
        }
        int[] divisorCoefficients = divisor.b;
        if (divisorCoefficients[0] == 0) {
            throw new IllegalArgumentException("Divide by 0");
        }
        int divisorDegree = divisor.b();
        // Takes the divisor's leading coefficient and derives its inverse from the log table b and
        // the table a_5 at index d - log - 1.
        int leadingTerm = divisorCoefficients[divisorCoefficients.length - 1 - divisorDegree];
        if (leadingTerm == 0) {
            throw new ArithmeticException();
        }
        int leadingLog = field.b[leadingTerm];
        int inverseLeadingTerm = field.a_5[field.d - leadingLog - 1];
        sg.b_2 quotient;
        sg.b_2 zero = quotient = field.c;
        sg.b_2 multiplyByMonomial;
        // Long division: each pass scales the divisor by the remainder's leading coefficient times
        // the inverse, then shifts it by the degree gap and combines it into the remainder. The
        // loop stops when the remainder's b() falls below the divisor's or its lead is zero.
        for (; remainder.b() >= divisor.b(); remainder = remainder.a(multiplyByMonomial)) {
            int[] remainderCoefficients = remainder.b;
            if (remainderCoefficients[0] == 0) {
                break;
            }
            int degreeDifference = remainder.b() - divisor.b();
            int remainderDegree = remainder.b();
            int scale = field.a(remainderCoefficients[remainderCoefficients.length - 1 - remainderDegree],
                    inverseLeadingTerm);
            if (degreeDifference < 0) {
                throw new IllegalArgumentException();
            }
            sg.a_2 divisorField = divisor.a;
            if (scale == 0) {
                multiplyByMonomial = divisorField.c;
            } else {
                // The extra trailing zero slots multiply the scaled divisor by x to the power of
                // the degree difference.
                int[] product = new int[divisorCoefficients.length + degreeDifference];
                for (int i = 0;
                     i < divisorCoefficients.length; i++) {
                    product[i] = divisorField.a(divisorCoefficients[i], scale);
                }
                multiplyByMonomial = new sg.b_2(divisorField, product);
            }
            if (degreeDifference < 0) {
                throw new IllegalArgumentException();
            }
            sg.b_2 monomial;
            if (scale == 0) {
                monomial = zero;
            } else {
                degreeDifference++;
                int[] monomialCoefficients = new int[degreeDifference];
                monomialCoefficients[0] = scale;
                monomial = new sg.b_2(field, monomialCoefficients);
            }
            quotient = quotient.a(monomial);
        }
        // Only the remainder is kept, and the quotient built in the loop is discarded.
        int[] remainderCoefficients = (new sg.b_2[]{quotient, remainder})[1].b;
        // A remainder shorter than the codeword count is right-aligned with leading zeros. For
        // example, 4 codewords and a 3-term remainder zero toEncode[dataBytes] and write the terms
        // from dataBytes + 1.
        int padding = errorCodewordsCount - remainderCoefficients.length;
        for (int i = 0; i < padding; i++) {
            toEncode[dataBytes + i] = 0;
        }
        System.arraycopy(remainderCoefficients, 0, toEncode, dataBytes + padding, remainderCoefficients.length);
    }

    /**
     * Runs block against a fresh hl.o_2 builder and turns the collected name, parameters and
     * return type into a descriptor. It stores the parameter and return values under the key
     * internalName.descriptor in the table's map. A repeated key replaces the earlier entry.
     */
    public final void addMethod(String key, kotlin.jvm.functions.Function1 block) {
        Map signatures = ((w_2) this.second).a;
        hl.o_2 classBuilder = new hl.o_2(this, key);
        block.invoke(classBuilder);
        String internalName = (String) this.first;
        ArrayList fields = classBuilder.b;
        ArrayList jvmFields = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(fields, 10));
        for (kotlin.Pair field : (ArrayList<kotlin.Pair>) fields) {
            jvmFields.add((String) field.getFirst());
        }
        String ret = (String) classBuilder.c.getFirst();
        String name = classBuilder.a;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ret, "ret");
        String jvmMethodName = name + '(' + kotlin.collections.CollectionsKt.joinToString(jvmFields, "", "", "", -1, "...", f0_2.d) + ')' + (ret.length() > 1 ? ("L" + ret + ';') : ret);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(internalName, "internalName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(jvmMethodName, "jvmDescriptor");
        String key_ = internalName + "." + jvmMethodName;
        hl.p_2 ret_ = (hl.p_2) classBuilder.c.getSecond();
        ArrayList fields_ = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(fields, 10));
        for (kotlin.Pair field : (ArrayList<kotlin.Pair>) fields) {
            fields_.add((hl.p_2) field.getSecond());
        }
        signatures.put(key_, new hl.j_2(ret_, fields_));
    }

    public final k4.e_2 getConfig() {
        return (k4.e_2) ((RequestBuilder) this.second).config;
    }

    /**
     * Looks up the factory class registered for name and creates it by reflection. It returns null
     * when the name is not registered or the class cannot be created.
     */
    public final CctBackendFactory getFactory(String name) {
        if ((Map) this.second == null) {
            Context applicationContext = (Context) this.first;
            ServiceInfo serviceInfo;
            BaseBundle bundle;
            try {
                PackageManager packageManager = applicationContext.getPackageManager();
                bundle = null;
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.");
                } else {
                    // Flag 128 is PackageManager.GET_META_DATA, which is needed for metaData to be
                    // filled in.
                    serviceInfo = packageManager.getServiceInfo(new ComponentName(applicationContext, TransportBackendDiscovery.class), 128);
                    if (serviceInfo == null) {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.");
                    } else {
                        bundle = serviceInfo.metaData;
                    }
                }
            } catch (PackageManager.NameNotFoundException unused) {
                Log.w("BackendRegistry", "Application info not found.");
                bundle = null;
            }
            Map backends;
            if (bundle == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.");
                backends = Collections.emptyMap();
            } else {
                Map found = new HashMap();
                for (String key : bundle.keySet()) {
                    Object obj = bundle.get(key);
                    if (obj instanceof String) {
                        // Every trimmed, non-empty name in a backend: value maps to the key text
                        // after the 8-character prefix. For example, backend:Foo = "a, b" yields a
                        // to Foo and b to Foo.
                        if (key.startsWith("backend:")) {
                            for (String part : ((String) obj).split(",", -1)) {
                                String trim = part.trim();
                                if (!trim.isEmpty()) {
                                    found.put(trim, key.substring(8));
                                }
                            }
                        }
                    }
                }
                backends = found;
            }
            // The map is cached even when empty, so a failed metadata lookup is not retried on
            // later calls.
            this.second = backends;
        }
        String className = (String) ((Map) this.second).get(name);
        if (className == null) {
            return null;
        }
        try {
            // A class that is not a CctBackendFactory subtype makes asSubclass throw
            // ClassCastException, which none of the catches below handle.
            return (CctBackendFactory) Class.forName(className).asSubclass(CctBackendFactory.class).getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (ClassNotFoundException e) {
            Log.w("BackendRegistry", String.format("Class %s is not found.", new Object[]{className}), e);
        } catch (IllegalAccessException e) {
            Log.w("BackendRegistry", String.format("Could not instantiate %s.", new Object[]{className}), e);
        } catch (InstantiationException e) {
            Log.w("BackendRegistry", String.format("Could not instantiate %s.", new Object[]{className}), e);
        } catch (NoSuchMethodException e) {
            Log.w("BackendRegistry", String.format("Could not instantiate %s", new Object[]{className}), e);
        } catch (InvocationTargetException e) {
            Log.w("BackendRegistry", String.format("Could not instantiate %s", new Object[]{className}), e);
        }
        return null;
    }

    /**
     * Returns the cached hex key for key. On a miss it borrows a pooled container, feeds key into
     * its digest and hex-encodes the result. The container is always returned to the pool, and the
     * result is stored in the cache afterwards, even on a cache hit.
     */
    public final String computeKey(r7.g_2 key) {
        String safeKey;
        synchronized ((k8.j_2) this.first) {
            safeKey = (String) ((k8.j_2) this.first).a(key);
        }
        if (safeKey == null) {
            Object pooled = ((s0.d_2) this.second).f();
            java.util.Objects.requireNonNull(pooled);
            v7.i_2 container = (v7.i_2) pooled;
            try {
                key.b(container.c);
                byte[] digest = container.c.digest();
                char[] hexChars = k8.n_2.b;
                // The hex buffer is shared, so it is filled under its own lock.
                synchronized (hexChars) {
                    for (int index = 0; index < digest.length; index++) {
                        int position = index * 2;
                        byte value = digest[index];
                        // Each byte becomes two characters, high nibble first. For example, byte
                        // 0x3A maps to entries 3 and 10 of the table k8.n_2.a.
                        hexChars[position] = k8.n_2.a[(value & 0xFF) >>> 4];
                        hexChars[position + 1] = k8.n_2.a[value & 0x0F];
                    }
                    // The string is made from the whole shared buffer, so the buffer's length, not
                    // the digest's, sets the key length.
                    safeKey = new String(hexChars);
                }
            } finally {
                ((s0.d_2) this.second).e(container);
            }
        }
        synchronized ((k8.j_2) this.first) {
            ((k8.j_2) this.first).d(key, safeKey);
        }
        return safeKey;
    }

    public final void reportAdRevenue(AdValue adValue) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adValue, "adValue");
        // Converts micros to whole currency units. For example, 1,500,000 micros gives 1.5.
        double d = ((double) adValue.getValueMicros()) / 1000000;
        // An unknown currency code makes Currency.getInstance throw before anything is logged.
        Currency currency = Currency.getInstance(adValue.getCurrencyCode());
        com.facebook.appevents.AppEventsLogger revenueLogger = (com.facebook.appevents.AppEventsLogger) ((kotlin.Lazy) this.second).getValue();
        BigDecimal amount = BigDecimal.valueOf(d);
        com.facebook.appevents.AppEventsLogger eventsLogger = revenueLogger;
        // Each guard skips the purchase log when the crash shield has flagged the logger.
        // Throwables from logging are passed to the handler, not rethrown, while the debug line
        // below still runs.
        if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(eventsLogger)) {
            try {
                if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(eventsLogger)) {
                    try {
                        if (com.facebook.appevents.internal.AutomaticAnalyticsLogger.isImplicitPurchaseLoggingEnabled()) {
                            Log.w("AppEventsLoggerImpl", "You are logging purchase events while auto-logging of in-app purchase is enabled in the SDK. Make sure you don't log duplicate events");
                        }
                        eventsLogger.logPurchase(amount, currency);
                    } catch (Throwable th) {
                        com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th, eventsLogger);
                    }
                }
            } catch (Throwable th2) {
                com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th2, eventsLogger);
            }
        }
        String currencyCode = currency.getCurrencyCode();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(currencyCode, "currency.currencyCode");
        Log.d("FacebookRevenue", "Revenue - Facebook - " + d + ' ' + currencyCode);
    }

    @Override
    public final void onCancel() {
        ((m2.q_2) this.first).cancel();
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) throws Exception {
        // The task argument is ignored. Any exception from the Callable propagates as the
        // continuation's failure.
        return ((Callable) this.first).call();
    }

    @Override
    public final String toString() {
        // Kind 4 renders as an empty string, and all other kinds use Object's default text.
        switch (this.kind) {
            case 4: {
                return "";
            }
            default: {
                return super.toString();
            }
        }
    }
}
