// Stand-in for kotlin-reflect's DeserializationContext (R8-renamed).
package app.deserialization;

public class DeserializationContext {
    public Object components;
    public Object nameResolver;
}
