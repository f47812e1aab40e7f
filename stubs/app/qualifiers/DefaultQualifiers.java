// Stand-in for kotlin-reflect's JavaTypeQualifiersByElementType (R8-renamed).
package app.qualifiers;

public class DefaultQualifiers {
}
