package app.providers;

import android.content.Context;

import factories.InstanceFactory;

import lazy.LazyValue;

import runtime.Intrinsics;

import runtime.Lazy;

/**
 * EventReporter casts the value of appMetrica to j_2 and uses it for the Facebook app events step.
 */
public final class AppMetricaTracker {
    public final Context context;
    public final LazyValue appMetrica;

    public AppMetricaTracker(Context context) {
        Intrinsics.h(context, "context");
        this.context = context;
        this.appMetrica = Lazy.lazy(new InstanceFactory(this, 13));
    }
}
