/*
 * Dispatches settings clicks by an action code fixed at construction: 0 shares a store link, 1
 * shows the rate dialog, 2 opens an email draft, 3 and 4 open the policy and terms pages, 5 opens
 * the language screen, and any other code refreshes consent information and hands the outcome to
 * consent callbacks. Most branches log a named event first, then work through the hosting activity
 * and do nothing when the fragment has none. Launch failures in branches 0, 2, 3 and 4 are caught
 * and do not propagate.
 */
package app.ui.handlers

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.evnelia.animation.R
import com.evnelia.animation.ui.SettingsFragment
import com.google.android.gms.internal.consent_sdk.zza
import com.google.android.gms.internal.consent_sdk.zzj
import consentrequest.RequestParameters
import consent.ConsentCallback
import consent.ConsentFailureCallback
import consent.ConsentHelper
import consent.ConsentShowCallback
import consent.RewardAdManager
import java.util.concurrent.atomic.AtomicBoolean
import util.AppUtils
import rate.RateAppDialogFragment

class SettingsClickListener(val settingsFragment: SettingsFragment, val action: Int):
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                settingsFragment.apply {
                    AppUtils.logEvent(this, "settings_click_share", null)
                    // Inside activity?.apply, packageName and startActivity resolve on the
                    // activity, and the share is skipped when the fragment has no activity.
                    activity?.apply {
                        val subject: String = settingsFragment.getString(R.string.app_name)
                        try {
                            val appPkName: String = packageName
                            val shareIntent = Intent(Intent.ACTION_SEND)
                            shareIntent.type = "text/plain"
                            shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
                            // trimIndent drops the blank first and last lines; for package
                            // com.example.app the text is the invitation line, an empty line, then
                            // the store link ending in id=com.example.app.
                            shareIntent.putExtra(
                                Intent.EXTRA_TEXT,
                                ("\n               I would like invite you to download this app\n\nhttps://play.google.com/store/apps/details?id="
                                        + appPkName + "\n               ").trimIndent()
                            )
                            // The chooser is shown even when a default share app exists; any
                            // failure in this branch is swallowed without a trace.
                            startActivity(Intent.createChooser(shareIntent, "Choose one"))
                        } catch (_: Exception) {
                        }
                    }
                }
            }
            1 -> {
                settingsFragment.apply {
                    AppUtils.logEvent(this, "settings_click_rate", null)
                    val message:String = getString(R.string.thanks_for_using_our_app_text)
                    // Shows the dialog only while the fragment is attached, since its
                    // childFragmentManager hosts the dialog.
                    if (isAdded && !isDetached) {
                        RateAppDialogFragment(null, null, message).apply {
                            // Hosting in the child fragment manager ties the dialog to the
                            // settings fragment's lifecycle, and the tag identifies it there.
                            if (dialog?.isShowing != true) show(settingsFragment.childFragmentManager, "RateAppDialogFragment")
                        }
                    }
                }
            }
            2 -> {
                settingsFragment.apply {
                    AppUtils.logEvent(this, "settings_click_feedback", null)
                    activity?.apply {
                        val emailIntent = Intent(Intent.ACTION_SENDTO)
                        // ACTION_SENDTO with a mailto: URI limits handlers to email apps;
                        // EXTRA_EMAIL carries the recipient as a String array.
                        emailIntent.data = Uri.parse("mailto:")
                        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf<String>("feedback@studio.example"))
                        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Feedback")
                        try {
                            startActivity(emailIntent)
                        } catch (e: Exception) {
                            Toast.makeText(
                                this,
                                "Oops, Something went wrong",
                                Toast.LENGTH_SHORT
                            ).show()
                            e.printStackTrace()
                        }
                    }
                }
            }
            3 -> {
                settingsFragment.apply {
                    AppUtils.logEvent(this, "settings_click_policy", null)
                    activity?.apply {
                        // Opens the policy page in any app that handles a VIEW of an https link;
                        // without one the exception is only printed.
                        try {
                            val browserIntent:Intent =
                                Intent(Intent.ACTION_VIEW, Uri.parse("https://studio.example/privacy-policy.php"))
                            startActivity(browserIntent)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            4 -> {
                settingsFragment.apply {
                    AppUtils.logEvent(this, "settings_click_term", null)
                    activity?.apply {
                        // Same flow as the policy branch, pointed at the terms page.
                        try {
                            val browserIntent:Intent =
                                Intent(Intent.ACTION_VIEW, Uri.parse("https://studio.example/term-and-condition.php"))
                            startActivity(browserIntent)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            5 -> {
                settingsFragment.apply {
                    val bundle = Bundle()
                    // Flags the language screen as opened from settings; unlike the other branches
                    // this one logs no event.
                    bundle.putBoolean("isFromSetting", true)
                    AppUtils.navigateTo(this, R.id.settingLanguageFragment, bundle)
                }
            }
            else -> {
                settingsFragment.apply {
                    AppUtils.logEvent(this, "settings_click_cmp", null)
                    activity?.apply {
                        // The same callback goes to both the show and the failure callbacks, so
                        // either outcome of the refresh reaches it.
                        val callback = ConsentCallback(1, settingsFragment, this)
                        // RewardAdManager is created on the first consent click, bound to this
                        // activity, and reused while its instance field stays set.
                        if (RewardAdManager.instance == null) {
                            RewardAdManager.instance = RewardAdManager(this)
                        }
                        val consentHelper: ConsentHelper = ConsentHelper()
                        // Both flags start true; pendingCallback is passed to the show and failure
                        // callbacks alike, and AtomicBoolean lets them read and change one shared
                        // value.
                        val pendingForm = AtomicBoolean(true)
                        val pendingCallback = AtomicBoolean(true)
                        // canShowCmp and isPrivacyOptionsRequired are read before the refresh
                        // below, so they reflect the consent state stored before this click.
                        val canShowCmp = ConsentHelper.hasConsent(this)
                        val consentInformation = zza.zza(this).zzb()
                        // Any status other than NOT_REQUIRED, unknown included, counts as privacy
                        // options being required.
                        val isPrivacyOptionsRequired = consentInformation.getConsentStatus() !=
                                zzj.NOT_REQUIRED
                        val params = RequestParameters(RequestParameters.Builder()
                            .apply { e = false })
                        // Refresh the consent information before the privacy options are handled.
                        consentInformation.requestConsentInfoUpdate(
                            this,
                            params,
                            ConsentShowCallback(
                                isPrivacyOptionsRequired,
                                consentHelper,
                                this,
                                callback,
                                pendingCallback,
                                pendingForm,
                                canShowCmp
                            ),
                            ConsentFailureCallback(pendingCallback, callback, 0)
                        )
                    }
                }
            }
        }
    }
}
