// Stand-in for kotlinx.serialization's EnumDescriptor (R8-renamed).
package app.enums;

public class EnumFormatDescriptor extends app.format.FormatDescriptor {
    public String serialName;
    public int elementsCount;
    public java.util.List<String> names = new java.util.ArrayList<>();
    public EnumFormatDescriptor(String serialName, int elementsCount) {
        this.serialName = serialName;
        this.elementsCount = elementsCount;
    }
    /**
     * Drops the optional flag, which kotlinx.serialization records per element.
     */
    public void addElement(String name, boolean optional) { names.add(name); }
}
