// Stand-in for Firebase Analytics com.google.firebase.analytics.FirebaseAnalytics: logged events
// are kept in loggedEvents (name and parameters), where a test can read them.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {
    public static final List<Pair<String, Bundle>> loggedEvents = new ArrayList<>();
    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        // Events are kept in memory only; the real SDK sends them on.
        loggedEvents.add(new Pair<>(name, params));
    }
}
