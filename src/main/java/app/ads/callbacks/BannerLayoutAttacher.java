/*
 * Runnable that makes one banner view the sole child of an ISDemandOnlyBannerLayout and also
 * stores that view in the layout's c field.
 */
package app.ads.callbacks;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.demandOnly.ISDemandOnlyBannerLayout;

public final class BannerLayoutAttacher implements Runnable {
    public View bannerView;
    public FrameLayout.LayoutParams layoutParams;
    public ISDemandOnlyBannerLayout bannerLayout;

    @Override
    public final void run() {
        ISDemandOnlyBannerLayout bannerLayout = this.bannerLayout;
        // The layout is emptied first, so earlier banners do not stay beside the new one.
        bannerLayout.removeAllViews();
        View view = this.bannerView;
        // Detach the banner from its previous parent before adding it to this layout
        ViewParent parent = view.getParent();
        // An Android View can have only one parent, and addView throws IllegalStateException for a
        // view that still has one.
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
        bannerLayout.c = view;
        // Because the layout was just emptied, index 0 makes the view its only child, sized by
        // layoutParams.
        bannerLayout.addView(view, 0, layoutParams);
    }
}
