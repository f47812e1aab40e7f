// Stand-in for Google User Messaging Platform ConsentInformation.OnConsentInfoUpdateSuccessListener.
package consentapi;

public interface InfoUpdateSuccessListener {
    void onConsentInfoUpdateSuccess();
}
