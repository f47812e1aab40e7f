// Stand-in for kotlinx.serialization's buildSerialDescriptor (R8-renamed).
package app.runtime;

public class Builders {
    /**
     * Returns a blank descriptor and never runs builder, unlike kotlinx.serialization.
     */
    public static app.format.FormatDescriptor buildDescriptor(String serialName, Object kind, app.format.FormatDescriptor[] typeParameters, app.format.FormatLambda builder) { return new app.format.FormatDescriptor(); }
}
