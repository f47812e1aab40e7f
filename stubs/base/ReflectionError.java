// Stand-in for kotlin-reflect's KotlinReflectionInternalError (R8-renamed constructor).
package base;

public class ReflectionError extends Error {
    public ReflectionError(String message, int kind) { super(message); }
}
