// Stand-in for Google User Messaging Platform ConsentForm.OnConsentFormDismissedListener.
package consentapi;

public interface FormDismissedListener {
    void onFormDismissed(ConsentFormError error);
}
