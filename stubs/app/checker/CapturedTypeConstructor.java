// Stand-in for kotlin-reflect's NewCapturedTypeConstructor (R8-renamed).
package app.checker;

public class CapturedTypeConstructor {
    public kotlin.Lazy supertypes;
}
