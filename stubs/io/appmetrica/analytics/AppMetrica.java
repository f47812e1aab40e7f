// Stand-in for AppMetrica SDK io.appmetrica.analytics.AppMetrica: the activated config is kept
// in activatedConfig and reported events in reportedEvents, where a test can read them.
package io.appmetrica.analytics;

import android.content.Context;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class AppMetrica {
    public static AppMetricaConfig activatedConfig;
    public static final List<Pair<String, Map<String, ?>>> reportedEvents = new ArrayList<>();

    private AppMetrica() {
    }

    public static void activate(Context context, AppMetricaConfig config) {
        activatedConfig = config;
    }

    public static void reportEvent(String eventName, Map<String, ?> attributes) {
        reportedEvents.add(new Pair<>(eventName, attributes));
    }
}
