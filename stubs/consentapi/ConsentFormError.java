// Stand-in for Google User Messaging Platform FormError, as the consent-form callbacks name it.
package consentapi;

import consentsdk.ConsentError;

public class ConsentFormError extends ConsentError {
    public ConsentFormError(int errorCode, String message) {
        super(errorCode, message);
    }
}
