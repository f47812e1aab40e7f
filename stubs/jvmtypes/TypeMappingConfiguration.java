// Stand-in for kotlin-reflect's TypeMappingConfiguration (R8-renamed).
package jvmtypes;

public interface TypeMappingConfiguration {
}
