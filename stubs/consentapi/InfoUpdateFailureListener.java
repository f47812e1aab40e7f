// Stand-in for Google User Messaging Platform ConsentInformation.OnConsentInfoUpdateFailureListener.
package consentapi;

public interface InfoUpdateFailureListener {
    void onConsentInfoUpdateFailure(ConsentFormError error);
}
