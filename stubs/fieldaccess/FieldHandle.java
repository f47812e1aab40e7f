// Stand-in for an R8-renamed reflective field accessor.
package fieldaccess;

public class FieldHandle {
    public java.lang.reflect.Field field;
    public int kind;
    public FieldHandle(java.lang.reflect.Field field, int kind) {
        this.field = field;
        this.kind = kind;
    }
}
