// Stand-in for kotlin-reflect's KotlinReflectionInternalError (R8-renamed constructor).
package app.core;

public class ReflectionInternalError extends Error {
    public ReflectionInternalError(String message, int kind) { super(message); }
}
