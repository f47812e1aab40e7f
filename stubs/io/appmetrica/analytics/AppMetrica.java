// Stand-in for AppMetrica SDK io.appmetrica.analytics.AppMetrica: the activated config is kept
// in activatedConfig, where a test can read it.
package io.appmetrica.analytics;

import android.content.Context;

public final class AppMetrica {
    public static AppMetricaConfig activatedConfig;

    private AppMetrica() {
    }

    public static void activate(Context context, AppMetricaConfig config) {
        activatedConfig = config;
    }
}
