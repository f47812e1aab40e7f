// Stand-in for OkHttp's FileSystem (R8-renamed: e sink).
package pn;

public class a_2 {
    /**
     * Always throws here; OkHttp's sink opens the file.
     */
    public un.b_2 e(java.io.File file) throws java.io.FileNotFoundException { throw new java.io.FileNotFoundException(String.valueOf(file)); }
}
