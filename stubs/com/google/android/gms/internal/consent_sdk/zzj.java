// Stand-in for Google User Messaging Platform ConsentInformation (obfuscated zzj in the app's
// calls). requestConsentInfoUpdate reports success on the main thread: with debug geography EEA
// (1) the status becomes REQUIRED until a form is shown, outside the EEA (2) NOT_REQUIRED, and
// with none set it stays as it is. The status is kept for the process.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import consentapi.InfoUpdateFailureListener;
import consentapi.InfoUpdateSuccessListener;
import consentrequest.RequestParameters;

public final class zzj {
    public static final int UNKNOWN = 0;
    public static final int NOT_REQUIRED = 1;
    public static final int REQUIRED = 2;
    public static final int OBTAINED = 3;

    public static int consentStatus = UNKNOWN;
    public static int updateCount;

    public int getConsentStatus() {
        return consentStatus;
    }

    public boolean canRequestAds() {
        return consentStatus == NOT_REQUIRED || consentStatus == OBTAINED;
    }

    public void requestConsentInfoUpdate(Activity activity, RequestParameters parameters,
                                         InfoUpdateSuccessListener onSuccess, InfoUpdateFailureListener onFailure) {
        updateCount++;
        int geography = parameters != null && parameters.debugSettings != null ? parameters.debugSettings.debugGeography : 0;
        if (geography == 1 && consentStatus != OBTAINED) {
            consentStatus = REQUIRED;
        } else if (geography == 2) {
            consentStatus = NOT_REQUIRED;
        }
        // Never calls onFailure; the real update reports failures such as network errors.
        new Handler(Looper.getMainLooper()).post(onSuccess::onConsentInfoUpdateSuccess);
    }
}
