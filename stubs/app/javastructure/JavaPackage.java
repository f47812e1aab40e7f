// Stand-in for kotlin-reflect's JavaPackage (R8-renamed).
package app.javastructure;

public class JavaPackage {
}
