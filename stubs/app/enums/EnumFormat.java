// Stand-in for kotlinx.serialization's EnumSerializer (R8-renamed).
package app.enums;

public class EnumFormat {
    public Object overriddenDescriptor;
    public Object values;
}
