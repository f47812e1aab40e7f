/*
 * View binding that wraps one container layout and reports it as the root. The type given at
 * construction decides whether the container is treated as a ConstraintLayout or a LinearLayout.
 * getRoot maps types 0, 1, 4 and 5 to asConstraintLayout, and maps 2, 3 and every other value to
 * asLinearLayout. Each cast helper returns the same container from every branch, so the type only
 * matters inside getRoot. A container of the other class throws ClassCastException.
 */
package app.ui.binding2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ContainerBinding implements ViewBinding {
    public final int type;
    public final ViewGroup container;
    public final Object tag;
    public final View view;

    public ContainerBinding(ViewGroup container, Object tag, View view, int type) {
        this.type = type;
        this.container = container;
        this.tag = tag;
        this.view = view;
    }

    public final LinearLayout asLinearLayout() {
        int i = this.type;
        ViewGroup viewGroup = this.container;
        switch (i) {
            case 2:
                return (LinearLayout) viewGroup;
            case 3:
                return (LinearLayout) viewGroup;
            default:
                return (LinearLayout) viewGroup;
        }
    }

    public final ConstraintLayout asConstraintLayout() {
        int i = this.type;
        ViewGroup viewGroup = this.container;
        switch (i) {
            case 0:
                return (ConstraintLayout) viewGroup;
            case 1:
                return (ConstraintLayout) viewGroup;
            case 4:
                return (ConstraintLayout) viewGroup;
            default:
                return (ConstraintLayout) viewGroup;
        }
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        switch (this.type) {
            case 0:
                return asConstraintLayout();
            case 1:
                return asConstraintLayout();
            case 2:
                return asLinearLayout();
            case 3:
                return asLinearLayout();
            case 4:
                return asConstraintLayout();
            // Type 5 goes to asConstraintLayout, whose switch has no case 5, so it falls to the
            // default branch, which casts the same way.
            case 5:
                return asConstraintLayout();
            default:
                return asLinearLayout();
        }
    }
}
