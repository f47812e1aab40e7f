// Stand-in for Google User Messaging Platform's internal entry point (obfuscated zza in the app's
// calls): zza(context).zzb() is the ConsentInformation, zzc().zzb(...) loads a consent form
// (UserMessagingPlatform.loadConsentForm), reporting a form to the success listener on the main
// thread.
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import consentapi.ConsentForm;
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

        public void zzb(FormLoadSuccessListener onSuccess, FormLoadFailureListener onFailure) {
            loadCount++;
            new Handler(Looper.getMainLooper()).post(() -> onSuccess.onConsentFormLoadSuccess(new ConsentForm()));
        }
    }
}
