/*
 * Marker interface for colour values; it declares no methods and only extends Cloneable.
 */
package app.color;

public interface Color extends Cloneable {
}
