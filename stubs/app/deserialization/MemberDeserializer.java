// Stand-in for kotlin-reflect's MemberDeserializer (R8-renamed).
package app.deserialization;

public class MemberDeserializer {
    public app.deserialization.DeserializationContext context = new app.deserialization.DeserializationContext();
}
