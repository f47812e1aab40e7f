package app.providers;

import android.content.Context;

import factories.InstanceFactory;

import lazy.LazyValue;

import runtime.Intrinsics;

import runtime.Lazy;

/**
 * The analytics instance is built through Lazy.lazy. EventReporter reads it with getValue and
 * casts it to FirebaseAnalytics.
 */
public final class FirebaseTracker {
    public final Context context;
    public final LazyValue firebaseAnalytics;

    public FirebaseTracker(Context context) {
        Intrinsics.h(context, "context");
        this.context = context;
        this.firebaseAnalytics = Lazy.lazy(new InstanceFactory(this, 14));
    }
}
