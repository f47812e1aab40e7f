// Stand-in for the Pangle video cache proxy's charset constant (R8-renamed).
package u3;

public class Encodings {
    public static java.nio.charset.Charset CHARSET = java.nio.charset.StandardCharsets.UTF_8;
}
