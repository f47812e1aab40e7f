// Stand-in for an R8-renamed owner binding of the merged MultiTypeAdapter (kind 19).
package binding;

public class OwnerBinding {
    public Object owner;
    public OwnerBinding(Object owner) {
        this.owner = owner;
    }
}
