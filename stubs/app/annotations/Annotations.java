// Stand-in for kotlin-reflect's Annotations (R8-renamed).
package app.annotations;

public interface Annotations {
}
