// Stand-in for kotlin-reflect's ModuleDescriptor (R8-renamed).
package descriptors;

public interface ModuleDescriptor {
}
