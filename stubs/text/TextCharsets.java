// Stand-in for kotlin.text.Charsets (R8-renamed).
package text;

public class TextCharsets {
    public static java.nio.charset.Charset DEFAULT = java.nio.charset.StandardCharsets.UTF_8;
}
