/*
 * Keeps a context and a lazy value produced by an InstanceFactory bound to this tracker with
 * argument 14. EventReporter reads that value as a FirebaseAnalytics instance on each event.
 */
package app.providers;

import android.content.Context;

import factories.InstanceFactory;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

import kotlin.LazyKt;

public final class FirebaseTracker {
    public final Context context;
    public final Lazy firebaseAnalytics;

    public FirebaseTracker(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.firebaseAnalytics = LazyKt.lazy(new InstanceFactory(this, 14));
    }
}
