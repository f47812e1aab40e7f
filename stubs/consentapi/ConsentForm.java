// Stand-in for Google User Messaging Platform ConsentForm: show records that consent was gathered
// (status OBTAINED) and reports dismissal with no error on the main thread. Nothing is shown and
// no IAB TCF strings are written.
package consentapi;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.consent_sdk.zzj;

public class ConsentForm {
    public static int shownCount;

    public void show(Activity activity, FormDismissedListener listener) {
        shownCount++;
        zzj.consentStatus = zzj.OBTAINED;
        new Handler(Looper.getMainLooper()).post(() -> listener.onFormDismissed(null));
    }
}
