// Stand-in for Google User Messaging Platform UserMessagingPlatform.OnConsentFormLoadSuccessListener.
package consentapi;

public interface FormLoadSuccessListener {
    void onConsentFormLoadSuccess(ConsentForm form);
}
