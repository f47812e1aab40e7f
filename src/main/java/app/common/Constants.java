/*
 * Holds one shared integer constant, ZERO, whose value is 0.
 */
package app.common;

public interface Constants {
    int ZERO = 0;
}
