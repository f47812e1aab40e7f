// Stand-in for Google User Messaging Platform ConsentDebugSettings.Builder, with the field names
// the app's code sets directly (debugGeography: 0 disabled, 1 EEA, 2 not EEA).
package consentdebug;

import android.content.Context;

import consentrequest.DebugSettings;

import java.util.ArrayList;
import java.util.List;

public final class DebugSettingsBuilder {
    public int debugGeography;
    public final List<String> testDeviceIds = new ArrayList<>();

    public DebugSettingsBuilder(Context context) {
    }

    public DebugSettings build() {
        return new DebugSettings(debugGeography, new ArrayList<>(testDeviceIds));
    }
}
