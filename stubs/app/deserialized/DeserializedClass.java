// Stand-in for kotlin-reflect's DeserializedClassDescriptor (R8-renamed).
package app.deserialized;

public class DeserializedClass {
    public app.deserialization.DeserializationContext context = new app.deserialization.DeserializationContext();
    public Object protoContainer;
}
