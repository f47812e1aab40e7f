// Stand-in for kotlinx.serialization's SerialDescriptor (R8-renamed).
package app.format;

public class FormatDescriptor {
}
