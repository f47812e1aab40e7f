// Stand-in for AppCompat's ActionMode.Callback as the R8-merged ComponentHelper implements it.
package core;

public interface ActionModeCallback {
    boolean onCreateActionMode2(core.ActionMode2 mode, menu.MenuKey menu);
    boolean onPrepareActionMode2(core.ActionMode2 mode, menu.MenuKey menu);
    boolean onActionItemClicked2(core.ActionMode2 mode, android.view.MenuItem item);
    void onDestroyActionMode2(core.ActionMode2 mode);
}
