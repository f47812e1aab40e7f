// Stand-in for Glide's GlideSuppliers.GlideSupplier (R8-renamed).
package k8;

public interface g_2 {
    Object get();
}
