package databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding shared by the pack rows: the adapters fill the three slots with their own views and cast
 * them back (item_animation_packs: see-more button, pack list, title; item_animation_pack_old:
 * cover, frame count, title). type tells which layout filled it.
 */
public final class LoadingChildBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View mainView;
    public final View detailView;
    public final View titleView;
    /**
     * All three slots are plain View and stored unchecked. A cast of mainView, detailView or
     * titleView is only right for the layout that type names.
     */
    public final int type;

    public LoadingChildBinding(ConstraintLayout root, View mainView, View detailView, View titleView, int type) {
        this.root = root;
        this.mainView = mainView;
        this.detailView = detailView;
        this.titleView = titleView;
        this.type = type;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
