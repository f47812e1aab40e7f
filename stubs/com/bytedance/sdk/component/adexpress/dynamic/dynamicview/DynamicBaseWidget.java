// Stand-in for com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicBaseWidget of the
// Pangle (ByteDance) ad SDK (not served): the frame that wraps each view of a dynamic ad.
package com.bytedance.sdk.component.adexpress.dynamic.dynamicview;

import android.content.Context;
import android.widget.FrameLayout;

public class DynamicBaseWidget extends FrameLayout {
    public DynamicBaseWidget(Context context) {
        super(context);
    }
}
