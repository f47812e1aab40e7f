/*
 * Sends one named event with optional string parameters to three analytics back ends in turn:
 * Firebase Analytics, then AppMetrica, then Facebook app events. Each call builds a fresh
 * ComponentHelper, and its lazy slots supply the trackers. AppMetrica is used only when the ad
 * configuration names an AppMetrica network. The AppMetrica and Facebook steps print and swallow
 * their exceptions, while the Firebase step does not catch its own.
 */
package app.providers;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.ads.Configuration2;

import io.appmetrica.analytics.AppMetrica;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import app.ads2.AdHelper;

import core.ComponentHelper;

import kotlin.collections.MapsKt;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class EventReporter {

    public static void logEvent(Context context, String eventName, HashMap<String, String> eventParams) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(eventName, "eventName");

        // A null parameter map logs the event name alone; otherwise the map's text form is
        // appended.
        String paramsText = eventParams != null ? " / params = " + eventParams.toString() : null;
        Log.e("TAG::", eventName.concat(paramsText == null ? "" : paramsText));

        ComponentHelper providers = new ComponentHelper(context, 14);

        // Firebase Analytics
        FirebaseTracker firebaseHelper = (FirebaseTracker) ((Lazy) providers.secondary).getValue();
        Bundle analyticsParams = new Bundle();

        if (eventParams != null) {
            Set<Map.Entry<String, String>> entries = eventParams.entrySet();
            for (Map.Entry<String, String> entry : entries) {
                analyticsParams.putString(entry.getKey(), entry.getValue());
            }
        }

        ((FirebaseAnalytics) firebaseHelper.firebaseAnalytics.getValue()).logEvent(eventName, analyticsParams);

        // AppMetrica

        Configuration2 configuration2 = AdHelper.config;
        // AdHelper.config must already be set. A null config throws here after Firebase has logged
        // but before AppMetrica or Facebook run.
        Intrinsics.checkNotNull(configuration2);

        String appmetricaNetwork = configuration2.appmetricaNetwork;

        // The AppMetrica step is skipped when appmetricaNetwork is null or empty.
        if (!(appmetricaNetwork == null || appmetricaNetwork.length() == 0)) {

            ((AppMetricaActivator) ((Lazy) providers.primary).getValue()).getClass();

            try {
                // Null parameters are passed as null; otherwise AppMetrica receives a copy of the
                // map made by toMap.
                AppMetrica.reportEvent(eventName, eventParams != null ? MapsKt.toMap(eventParams) : null);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        // Facebook app events
        AppMetricaTracker appMetricaHelper = (AppMetricaTracker) ((Lazy) providers.quaternary).getValue();
        // Creating the logger and logging with it happen inside this try, so a failure there is
        // only printed and never reaches the caller.
        try {
            Bundle params = new Bundle();

            if (eventParams != null) {
                Set<Map.Entry<String, String>> entries = eventParams.entrySet();
                for (Map.Entry<String, String> entry : entries) {
                    params.putString(entry.getKey(), entry.getValue());
                }
            }

            ((AppEventsLogger) appMetricaHelper.appMetrica.getValue()).logEvent(eventName, params);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
