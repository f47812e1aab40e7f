/*
 * One accessibility delegate serves several widgets, chosen by mode. Mode 1 offers and handles a
 * SnackbarDelegate's dismiss action. Mode 2 gives a MaterialButton its column within a
 * MaterialButtonToggleGroup. Mode 3 reports a CheckableImageButton's checked state. Any other mode
 * sets a NavigationMenuItemView's checkable flag. In each mode the node-info override calls the
 * wrapped platform delegate first and then adjusts the info.
 */
package app.behavior;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.NavigationMenuItemView;

import kd.SnackbarDelegate;

import t0.AccessibilityDelegateWrapper;

import u0.CollectionInfo;
import u0.NodeInfoCompat;

public final class AccessibilityDelegateAdapter extends AccessibilityDelegateWrapper {
   /**
    * Picks the branch in every override; fixed at construction.
    */
   public final int mode;
   /**
    * Cast on each call to the type the mode expects, without a check, so a mismatched target and
    * mode throw ClassCastException.
    */
   public final Object target;

   public AccessibilityDelegateAdapter(Object target_, int mode_) {
      this.mode = mode_;
      this.target = target_;
   }

   @Override
   public void onInitializeAccessibilityEvent(View view_, AccessibilityEvent event_) {
      // Only mode 3 adds anything to events, copying the button's checked state.
      switch(this.mode) {
      case 3:
         super.onInitializeAccessibilityEvent(view_, event_);
         event_.setChecked(((CheckableImageButton)this.target).isChecked());
         break;
      default:
         super.onInitializeAccessibilityEvent(view_, event_);
      }

   }

   @Override
   public void onInitializeAccessibilityNodeInfo(View view_, NodeInfoCompat nodeInfo_) {
      AccessibilityNodeInfo info = nodeInfo_.info;
      View.AccessibilityDelegate delegate = this.delegate;
      SnackbarDelegate snackbarDelegate;
      switch(this.mode) {
      case 1:
         delegate.onInitializeAccessibilityNodeInfo(view_, info);
         snackbarDelegate = (SnackbarDelegate)this.target;
         // Dismiss is offered only while the snackbar is cancelable, and
         // performAccessibilityAction checks the same flag again.
         if(snackbarDelegate.cancelable) {
            // 1048576 is the dismiss action
            nodeInfo_.addAction(1048576);
            info.setDismissable(true);
         } else {
            info.setDismissable(false);
         }
         break;
      case 2:
         delegate.onInitializeAccessibilityNodeInfo(view_, info);
         MaterialButtonToggleGroup materialButtonToggleGroup = (MaterialButtonToggleGroup)this.target;
         int m = MaterialButtonToggleGroup.m;
         materialButtonToggleGroup.getClass();
         // Stays -1 when the view is not a MaterialButton or is not found among the group's
         // children.
         int columnIndex = -1;
         if(view_ instanceof MaterialButton) {
            // position of this button among the counted buttons before it
            int counted = 0;
            for(int i = 0; i < materialButtonToggleGroup.getChildCount(); ++i) {
               if(materialButtonToggleGroup.getChildAt(i) == view_) {
                  columnIndex = counted;
                  break;
               }

               // Only MaterialButton children that pass c(i) raise the count. For example, if the
               // first of three buttons fails c and the second passes, the third gets column 1.
               if(materialButtonToggleGroup.getChildAt(i) instanceof MaterialButton && materialButtonToggleGroup.c(i)) {
                  ++counted;
               }
            }
         }

         // Builds a one-row collection item at the computed column; view_ must be a MaterialButton
         // here because this cast is unconditional.
         nodeInfo_.setCollectionItemInfo(CollectionInfo.obtain(0, 1, columnIndex, 1, ((MaterialButton)view_).isChecked()));
         break;
      case 3:
         delegate.onInitializeAccessibilityNodeInfo(view_, info);
         CheckableImageButton checkableImageButton = (CheckableImageButton)this.target;
         info.setCheckable(checkableImageButton.g);
         info.setChecked(checkableImageButton.isChecked());
         break;
      default:
         delegate.onInitializeAccessibilityNodeInfo(view_, info);
         info.setCheckable(((NavigationMenuItemView)this.target).z);
      }

   }

   @Override
   public boolean performAccessibilityAction(View host_, int action_, Bundle args_) {
      boolean handled = false;
      switch(this.mode) {
      case 1:
         // Handles dismiss only for a cancelable snackbar; any other action, or a snackbar that
         // can't be cancelled, goes to the default handling.
         if(action_ == 1048576 && ((SnackbarDelegate)this.target).cancelable) {
            ((SnackbarDelegate)this.target).cancel();
            handled = true;
            break;
         }

         handled = super.performAccessibilityAction(host_, action_, args_);
         break;
      default:
         handled = super.performAccessibilityAction(host_, action_, args_);
      }

      return handled;
   }
}
