// Stand-in for Guava's Charsets (R8-renamed: c UTF-8).
package le;

public class f_2 {
    public static java.nio.charset.Charset c = java.nio.charset.StandardCharsets.UTF_8;
}
