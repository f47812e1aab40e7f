// Stand-in for com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicImageView of the
// Pangle (ByteDance) ad SDK (not served): the widget that wraps an image of a dynamic ad.
package com.bytedance.sdk.component.adexpress.dynamic.dynamicview;

import android.content.Context;

public class DynamicImageView extends DynamicBaseWidget {
    public DynamicImageView(Context context) {
        super(context);
    }
}
