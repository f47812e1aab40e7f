// Stand-in for the builder of an R8-renamed library cache key.
package builders;

public class KeyBuilder {
    public int kind;
    public KeyBuilder(int kind) {
        this.kind = kind;
    }
    public Object build() { return new Object(); }
}
