// Stand-in for kotlin-reflect's JavaTypeParameterListOwner (R8-renamed).
package javamodel;

public interface TypeParameterOwner {
}
