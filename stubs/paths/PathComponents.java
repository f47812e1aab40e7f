// Stand-in for kotlin.io's FilePathComponents (internal).
package paths;

public class PathComponents {
    public java.io.File root;
    public java.util.List segments;
    public PathComponents(java.io.File root, java.util.List segments) {
        this.root = root;
        this.segments = segments;
    }
}
