// Stand-in for AppCompat's ActionMode as the R8-merged ComponentHelper (SupportActionModeWrapper
// callback) receives it.
package core;

public abstract class ActionMode2 extends androidx.appcompat.view.ActionMode {
}
