// Stand-in for Google User Messaging Platform ConsentRequestParameters; its Builder has the field
// names of the app's (obfuscated) builder: d = debug settings, e = tag for under age of consent.
package consentrequest;

public final class RequestParameters {
    public final DebugSettings debugSettings;
    public final boolean tagForUnderAgeOfConsent;

    public RequestParameters(Builder builder) {
        this.debugSettings = builder.d;
        this.tagForUnderAgeOfConsent = builder.e;
    }

    public static final class Builder {
        public DebugSettings d;
        public boolean e;
    }
}
