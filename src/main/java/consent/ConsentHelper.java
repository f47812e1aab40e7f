/*
 * Reads the IAB TCF strings kept in default SharedPreferences to decide consent. hasConsent first
 * needs the consent bit for purposes 1, 3 and 4, then vendor 755's consent bit. It then needs each
 * of purposes 2, 7, 9 and 10 covered either by legitimate interest with the vendor's
 * legitimate-interest bit or by consent with the vendor's consent bit. checkConsent maps the
 * outcome to one of three ConsentResultHandler calls and uses the '1'-counting helpers to tell a
 * full refusal from a partial choice.
 */
package consent;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import adcore.ConsentListener;
import android.preference.PreferenceManager;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class ConsentHelper {
    
    public static boolean hasConsent(Activity activity) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        String purposeConsent = prefs.getString("IABTCF_PurposeConsents", "");
        // Null becomes empty, so a missing string makes every hasConsentBit check false and
        // hasConsent return false.
        if (purposeConsent == null) purposeConsent = "";

        String vendorConsent = prefs.getString("IABTCF_VendorConsents", "");
        if (vendorConsent == null) vendorConsent = "";

        String vendorLegitimate = prefs.getString("IABTCF_VendorLegitimateInterests", "");
        if (vendorLegitimate == null) vendorLegitimate = "";

        String purposeLegitimate = prefs.getString("IABTCF_PurposeLegitimateInterests", "");
        if (purposeLegitimate == null) purposeLegitimate = "";

        boolean vendorConsentGiven = hasConsentBit(755, vendorConsent);
        boolean vendorLegitimateGiven = hasConsentBit(755, vendorLegitimate);

        // Purposes 1, 3 and 4 need explicit consent
        Iterable requiredPurposes = (Iterable) CollectionsKt.listOf(new Integer[]{1, 3, 4});
        for (Object purpose : requiredPurposes) {
            if (!hasConsentBit(((Number) purpose).intValue(), purposeConsent)) {
                return false;
            }
        }

        // Without the vendor consent bit the result is false, even when every purpose bit and the
        // legitimate-interest bits are set.
        if (vendorConsentGiven) {
            // These purposes accept either consent or legitimate interest
            Iterable flexiblePurposes = (Iterable) CollectionsKt.listOf(new Integer[]{2, 7, 9, 10});
            for (Object purpose : flexiblePurposes) {
                int purposeId = ((Number) purpose).intValue();
                if (hasConsentBit(purposeId, purposeLegitimate) && vendorLegitimateGiven
                        || hasConsentBit(purposeId, purposeConsent) && vendorConsentGiven) {
                    continue;
                }
                return false;
            }
            return true;
        }
        return false;

    }

    /**
     * flag reaches only onAllConsent; the listener must be a ConsentResultHandler, or the cast
     * throws ClassCastException.
     */
    public static void checkConsent(Activity activity, ConsentListener listener, boolean flag) {
        if (hasConsent(activity)) {
            ((ConsentResultHandler) listener).onAllConsent(flag);
        } else {
            // Both counts zero, e.g. "0000" and "00", or both keys missing, means a full refusal;
            // any '1' in either string leads to onSomeOptions with both counts.
            if (getPurposeConsentCount(activity) == 0 && getVendorConsentCount(activity) == 0) {
                ((ConsentResultHandler) listener).onConsentFailed();
            } else {
                int purposeCount = getPurposeConsentCount(activity);
                int vendorCount = getVendorConsentCount(activity);
                ((ConsentResultHandler) listener).onSomeOptions(purposeCount, vendorCount);
            }
        }
    }

    public static int getPurposeConsentCount(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        String purposeConsent = prefs.getString("IABTCF_PurposeConsents", "0");
        // Counts the characters other than '0' by deleting every '0'; "1101" becomes "111", giving
        // 3, and the missing-key default "0" gives 0.
        return purposeConsent != null ? StringsKt.replace(purposeConsent, "0", "", false).length() : 0;
    }

    public static int getVendorConsentCount(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        String vendorConsent = prefs.getString("IABTCF_VendorConsents", "0");
        return vendorConsent != null ? StringsKt.replace(vendorConsent, "0", "", false).length() : 0;
    }

    public static boolean hasConsentBit(int bit, String input) {
        // bit is 1-based: for "1011", bit 3 reads charAt(2) = '1' and is true, while bit 5 exceeds
        // the length and returns false without indexing.
        return bit <= input.length() && input.charAt(bit - 1) == '1';
    }

    /**
     * apply writes the flag asynchronously, so the call returns before the value reaches disk.
     */
    public static void markConsentMsgShown(Activity activity) {
        PreferenceManager.getDefaultSharedPreferences(activity)
                .edit()
                .putBoolean("is_show_consent_msg_before", true)
                .apply();
    }
}
