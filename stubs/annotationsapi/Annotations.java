// Stand-in for kotlin-reflect's Annotations (R8-renamed).
package annotationsapi;

public interface Annotations {
    boolean isEmpty();
}
