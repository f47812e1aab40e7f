// Stand-in for androidx.core Preconditions.checkArgument (R8-renamed).
package checks;

public class ViewBindings {
    public static void checkArgument(boolean expression, String message) { if (!expression) throw new IllegalArgumentException(message); }
}
