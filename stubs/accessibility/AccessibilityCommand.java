// Stand-in for androidx.core's AccessibilityViewCommand (R8-renamed).
package accessibility;

public interface AccessibilityCommand {
    boolean perform(android.view.View view);
}
