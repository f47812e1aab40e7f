/*
 * Keeps a context and a lazy value produced by an InstanceFactory bound to this tracker with
 * argument 13. EventReporter reads that value as an AppEventsLogger.
 */
package app.providers;

import android.content.Context;

import factories.InstanceFactory;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

import kotlin.LazyKt;

public final class AppMetricaTracker {
    public final Context context;
    public final Lazy appMetrica;

    public AppMetricaTracker(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.appMetrica = LazyKt.lazy(new InstanceFactory(this, 13));
    }
}
