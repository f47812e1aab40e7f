/*
 * Reads and writes the app's "SHARE_PREF" preferences file, where the two mark methods set the
 * first-time flags for the draw and home screens to false.
 */
package app.ui2;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PrefsHelper {
    public static SharedPreferences getPreferences(Context context) {
        // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
        SharedPreferences sharedPreferences = context.getSharedPreferences("SHARE_PREF", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        return sharedPreferences;
    }

    public static void markDrawTutorialShown(FragmentActivity fragmentActivity) {
        SharedPreferences.Editor edit = getPreferences(fragmentActivity).edit();
        edit.putBoolean("KEY_IS_FIRST_TIME_DRAW", false);
        // apply() updates memory at once and writes to disk asynchronously, reporting no failure.
        edit.apply();
    }

    public static void markHomeTutorialShown(FragmentActivity fragmentActivity) {
        SharedPreferences.Editor edit = getPreferences(fragmentActivity).edit();
        edit.putBoolean("KEY_IS_FIRST_TIME_HOME", false);
        edit.apply();
    }
}
