package factories;

import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.providers.AppMetricaTracker;
import app.providers.FirebaseTracker;
import kotlin.jvm.functions.Function0;

/**
 * Builds a tracker's SDK instance on first use: kind 13 the Facebook app events logger of an
 * AppMetricaTracker, kind 14 the FirebaseAnalytics of a FirebaseTracker.
 */
public final class InstanceFactory implements Function0<Object> {
    public final Object owner;
    public final int kind;

    public InstanceFactory(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Any kind other than 13 takes the Firebase branch. owner must then be a FirebaseTracker,
        // and a 13 owner must be an AppMetricaTracker, or the cast throws ClassCastException.
        if (kind == 13) {
            return AppEventsLogger.newLogger(((AppMetricaTracker) owner).context);
        }
        return FirebaseAnalytics.getInstance(((FirebaseTracker) owner).context);
    }
}
