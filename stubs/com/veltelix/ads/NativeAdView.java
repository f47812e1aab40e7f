// Stand-in for the maker's ad library view com.veltelix.ads.NativeAdView (not served): the frame a
// native ad is bound into, with the AdMob template type the app picks per placement.
package com.veltelix.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {

    private int admobTemplateType;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdmobTemplateType(int templateType) {
        admobTemplateType = templateType;
    }

    public int getAdmobTemplateType() {
        return admobTemplateType;
    }
}
