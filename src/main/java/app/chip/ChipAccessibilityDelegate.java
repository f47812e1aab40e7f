/*
 * Exposes a chip's virtual accessibility nodes to the platform by forwarding node, focus and
 * action requests to a TouchExplorationHelper. The helper's accessibilityFocusedId and
 * keyboardFocusedId fields are the shared focus state, with Integer.MIN_VALUE meaning no virtual
 * view holds that focus. performAction reads and updates that state, then sends the matching
 * accessibility events. Click handling casts the helper to ChipTouchHelper, so clicks are only
 * valid for that helper type.
 */
package app.chip;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.ViewCompat;

import com.google.android.material.chip.Chip;

import app.accessibility.NodeInfoCompat;
import app.accessibility.NodeProviderCompat;
import app.material.ChipTouchHelper;

public final class ChipAccessibilityDelegate extends NodeProviderCompat {
    /**
     * Helper that supplies node data and focus state and sends events for every call on this
     * provider.
     */
    public final TouchExplorationHelper host;

    public ChipAccessibilityDelegate(TouchExplorationHelper touchHelper) {
        super();
        this.host = touchHelper;
    }

    @Override
    public final NodeInfoCompat createNodeInfo(int virtualViewId) {
        // AccessibilityNodeInfo.obtain(info) returns a fresh copy, so the returned node is
        // separate from the one the helper built.
        return new NodeInfoCompat(AccessibilityNodeInfo.obtain(this.host.obtainNodeInfo(virtualViewId).info));
    }

    @Override
    public final NodeInfoCompat findFocus(int focus) {
        int focusedId;
        TouchExplorationHelper helper = this.host;
        // Value 2 is FOCUS_ACCESSIBILITY; any other value, such as 1 for input focus, reads the
        // keyboard focus instead.
        if (focus == 2) {
            focusedId = helper.accessibilityFocusedId;
        } else {
            focusedId = helper.keyboardFocusedId;
        }
        // MIN_VALUE means nothing is focused, so null is returned rather than a node for a
        // nonexistent id.
        if (focusedId == Integer.MIN_VALUE) {
            return null;
        }
        return createNodeInfo(focusedId);
    }

    @Override
    public final boolean performAction(int virtualViewId, int action, Bundle arguments) {
        boolean handled;
        TouchExplorationHelper helper = this.host;
        View view = helper.hostView;
        // Id -1 is the host view itself, so its actions go to the view's normal accessibility
        // handling.
        if (virtualViewId != -1) {
            // Action 1 is ACTION_FOCUS and 2 is ACTION_CLEAR_FOCUS; both are delegated to the
            // helper's keyboard-focus methods.
            if (action != 1) {
                if (action != 2) {
                    // 64: take accessibility focus, 128: clear accessibility focus
                    if (action != 64) {
                        if (action != 128) {
                            ChipTouchHelper chipHelper = (ChipTouchHelper) helper;
                            // Action 16 is ACTION_CLICK; virtual view 0 clicks the chip body and
                            // view 1 runs the listener held by the chip.
                            if (action == 16) {
                                Chip chip = chipHelper.chip;
                                if (virtualViewId == 0) {
                                    handled = chip.performClick();
                                } else if (virtualViewId == 1) {
                                    chip.playSoundEffect(0);
                                    View.OnClickListener onClickListener = chip.j;
                                    // Reports handled only when a listener is present, though the
                                    // click sound plays either way.
                                    if (onClickListener != null) {
                                        onClickListener.onClick(chip);
                                        handled = true;
                                    } else {
                                        handled = false;
                                    }
                                    if (chip.u) {
                                        chip.t.q(1, 1);
                                    }
                                } else {
                                    handled = false;
                                }
                            } else {
                                handled = false;
                            }

                        } else if (helper.accessibilityFocusedId == virtualViewId) {
                            helper.accessibilityFocusedId = Integer.MIN_VALUE;
                            view.invalidate();
                            helper.sendEventForVirtualView(virtualViewId, 65536);
                            handled = true;
                        } else {
                            handled = false;
                        }
                    } else {
                        AccessibilityManager accessibilityManager = helper.accessibilityManager;
                        // Accessibility focus is granted only while the service and touch
                        // exploration are both on; asking for the already-focused view returns
                        // false.
                        if (accessibilityManager.isEnabled() && accessibilityManager.isTouchExplorationEnabled()) {
                            int focusedId = helper.accessibilityFocusedId;
                            if (focusedId != virtualViewId) {
                                // The previously focused view is cleared first and gets its own
                                // 65536 event, so at most one virtual view holds focus.
                                if (focusedId != Integer.MIN_VALUE) {
                                    helper.accessibilityFocusedId = Integer.MIN_VALUE;
                                    helper.hostView.invalidate();
                                    helper.sendEventForVirtualView(focusedId, 65536);
                                }
                                helper.accessibilityFocusedId = virtualViewId;
                                view.invalidate();
                                // 32768 is the accessibility-focused event, sent after the id is
                                // stored and the host redrawn.
                                helper.sendEventForVirtualView(virtualViewId, 32768);
                                handled = true;
                            } else {
                                handled = false;
                            }
                        } else {
                            handled = false;
                        }
                    }
                } else {
                    handled = helper.clearKeyboardFocus(virtualViewId);
                }
            } else {
                handled = helper.requestKeyboardFocus(virtualViewId);
            }
        } else {
            handled = ViewCompat.performAccessibilityAction(view, action, arguments);
        }
        return handled;
    }
}
