// Stand-in for kotlin-reflect's KotlinTypeMarker (R8-renamed).
package app.typesystem;

public interface TypeMarker {
}
