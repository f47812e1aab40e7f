// Stand-in for the Pangle template package directory (R8-renamed).
package app.media;

public class PackageStorage {
    public static java.io.File getDirectory() { return new java.io.File(System.getProperty("java.io.tmpdir"), "tt_tmpl_pkg"); }
}
