/*
 * Runs one of three startup steps, chosen by the type code. Any code other than 0 or 1 initialises
 * the ad SDKs and then chains into type 1, wrapped so that its completion runs TaskRunnable mode 1
 * with the caller's callback. Type 1 is the consent step. It proceeds at once when consent is
 * already obtained or the consent message was shown before; otherwise it requests a consent-info
 * update and continues from that request's callbacks. Type 0 shows the splash ad, wrapping the
 * callback in CallbackTask.
 */
package consent;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;

import com.google.android.gms.internal.consent_sdk.zza;
import com.google.android.gms.internal.consent_sdk.zzj;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.ads.Configuration2;
import app.ads2.AdHelper;
import android.preference.PreferenceManager;
import app.task.TaskRunnable;

import consentdebug.DebugSettingsBuilder;
import consentrequest.DebugSettings;
import consentrequest.RequestParameters;

import wrappers.CallbackTask;

import kotlin.jvm.internal.Intrinsics;

public final class ConsentAdTask implements Runnable {
    public final int $type;
    public final RewardAdManager consentManager;
    public final Activity activity;
    public final Runnable callback;
    public ConsentAdTask(RewardAdManager consentManager, Activity activity, Runnable callback,int type) {
       $type=type;
        this.consentManager = consentManager;
        this.activity = activity;
        this.callback = callback;
    }
    @Override
    public final void run() {
        if($type==0){
        consentManager.showSplashAd(activity, new CallbackTask(callback, 0));
        }else if ($type==1) {
            RewardAdManager consentManager = this.consentManager;
            Intrinsics.checkNotNullParameter(consentManager, "this$0");
            Intrinsics.checkNotNullParameter(activity, "$activity");
            Intrinsics.checkNotNullParameter(callback, "$callback");
            Runnable onConsentReady = new CallbackRunnable(callback, 1);
            // Both shortcuts run onConsentReady, a CallbackRunnable of type 1, which null-checks
            // the callback and runs it.
            if (consentManager.isConsentObtained(activity)) {
                onConsentReady.run();
            } else {
                ConsentHelper consentManager2 = (ConsentHelper) consentManager.consentLazy.getValue();
                consentManager2.getClass();
                SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(activity);
                // The flag is read from the default shared preferences. A missing entry reads as
                // false, so the consent request below is made.
                boolean isShownBefore = sp.getBoolean("is_show_consent_msg_before", false);

                if (isShownBefore) {
                    onConsentReady.run();
                } else {
                    Configuration2 config = AdHelper.config;
                    // AdHelper.config must be set before this step; a null config throws here
                    // instead of building the request.
                    Intrinsics.checkNotNull(config);
                   
                    ConsentCallback Consentcallback = new ConsentCallback(0, activity, onConsentReady);
                    ConsentHelper consentHelper = (ConsentHelper) consentManager.consentLazy.getValue();
                    consentHelper.getClass();
                    // These two flags and the earlier consent state are handed to the callbacks
                    // below, which share the flag objects across the asynchronous result.
                    AtomicBoolean isConsentHandled = new AtomicBoolean(true);
                    AtomicBoolean isErrorOccurred = new AtomicBoolean(true);
                    boolean alreadyHadConsent = ConsentHelper.hasConsent(activity); 
                    DebugSettingsBuilder builder = new DebugSettingsBuilder(activity);
                    // Debug geography code 1 is set on every request, whether or not test device
                    // ids are configured.
                    builder.debugGeography = 1; 

                    List<String> testIds = config.testDeviceIds;
                    // A null test id list adds nothing, and each listed id is added in order.
                    if (testIds != null) {
                        for (String id : testIds) {
                            builder.testDeviceIds.add(id);
                        }
                    }

                    DebugSettings consentDebugSettings = builder.build();

                    RequestParameters.Builder requestBuilder = new RequestParameters.Builder();
                    requestBuilder.d = consentDebugSettings;
                    requestBuilder.e = false; 
                    RequestParameters consentRequest = new RequestParameters(requestBuilder);
                    zzj consentInformation = zza.zza(activity).zzb();
                    Intrinsics.checkNotNullExpressionValue(consentInformation, "getConsentInformation(activity)");

                    // The update reports back asynchronously. Success goes to ConsentInfoCallback
                    // and failure to ConsentFailureCallback in mode 1, and both are given the same
                    // ConsentCallback that wraps onConsentReady.
                    ConsentInfoCallback consentInfoUpdateCallback = new ConsentInfoCallback(consentInformation, Consentcallback, consentHelper,activity,alreadyHadConsent,isConsentHandled,isErrorOccurred);

                    ConsentFailureCallback consentFailureCallback = new ConsentFailureCallback(isErrorOccurred, Consentcallback, 1);
                    consentInformation.requestConsentInfoUpdate(activity, consentRequest, consentInfoUpdateCallback, consentFailureCallback);
                }
            }
        }else{
        RewardAdManager consentManager = this.consentManager;
        Intrinsics.checkNotNullParameter(consentManager, "this$0");
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(callback, "$callback");
        // After the SDKs are initialised, run the consent step (type 1).
        Runnable SDKInitCallback = new CallbackRunnable(new ConsentAdTask(consentManager, activity, new TaskRunnable(null,consentManager, activity, callback, 1),1), 0);

        // Order of the chain: SDK init completes, CallbackRunnable type 0 logs success,
        // ConsentAdTask type 1 runs the consent step, and its ready step runs TaskRunnable mode 1
        // with the caller's callback. SDKs are initialised against the application, not the
        // activity.
        Application activityApp = activity.getApplication();
        Intrinsics.checkNotNullExpressionValue(activityApp, "getApplication(...)");
        AdHelper.initSdks(activityApp, new DispatchRunnable(SDKInitCallback));
        }

    }

}
