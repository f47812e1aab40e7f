// Stand-in for AppCompat's SupportActionModeWrapper with its wrapped mode readable (R8-renamed).
package core;

public class ActionModeView extends androidx.appcompat.view.SupportActionModeWrapper {
    public androidx.appcompat.view.ActionMode mode;
    public ActionModeView(android.content.Context context, core.ActionMode2 mode) { super(context, mode); this.mode = mode; }
}
