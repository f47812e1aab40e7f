// Stand-in for kotlinx.serialization's SerialKind (R8-renamed).
package app.format;

public class FormatKinds {
    public static Object ENUM = new Object();
}
