// Stand-in for Google User Messaging Platform UserMessagingPlatform.OnConsentFormLoadFailureListener.
package consentapi;

public interface FormLoadFailureListener {
    void onConsentFormLoadFailure(ConsentFormError error);
}
