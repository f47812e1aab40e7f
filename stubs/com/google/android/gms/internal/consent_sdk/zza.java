// Stand-in for Google User Messaging Platform's internal entry point (obfuscated zza in the app's
// calls): zza(context).zzb() is the ConsentInformation, zzc().zzb(...) loads a consent form
// (UserMessagingPlatform.loadConsentForm), reporting a form to the success listener on the main
// thread; zzc().zze(...) is UserMessagingPlatform.showPrivacyOptionsForm: the form is shown again
// (see ConsentForm) unless consent is NOT_REQUIRED, and the listener hears the dismissal.
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import android.app.Activity;

import consentapi.ConsentForm;
import consentapi.FormDismissedListener;
import consentapi.FormLoadFailureListener;
import consentapi.FormLoadSuccessListener;

public final class zza {
    private static final zza INSTANCE = new zza();
    private final zzj consentInformation = new zzj();
    private final FormLoader formLoader = new FormLoader();

    public static zza zza(Context context) {
        return INSTANCE;
    }

    public zzj zzb() {
        return consentInformation;
    }

    public FormLoader zzc() {
        return formLoader;
    }

    public static final class FormLoader {
        public static int loadCount;

        /**
         * Always succeeds and never calls onFailure, while the real form load can fail.
         */
        public void zzb(FormLoadSuccessListener onSuccess, FormLoadFailureListener onFailure) {
            loadCount++;
            new Handler(Looper.getMainLooper()).post(() -> onSuccess.onConsentFormLoadSuccess(new ConsentForm()));
        }

        public void zze(Activity activity, FormDismissedListener listener) {
            if (zzj.consentStatus != zzj.NOT_REQUIRED) {
                new ConsentForm().show(activity, listener);
            } else {
                new Handler(Looper.getMainLooper()).post(() -> listener.onFormDismissed(null));
            }
        }
    }
}
