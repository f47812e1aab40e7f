// Stand-in for Google User Messaging Platform FormError (com.google.android.ump, not served by the
// registries), under the name the app's code uses.
package consentsdk;

public class ConsentError {
    private final int errorCode;
    private final String message;

    public ConsentError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
