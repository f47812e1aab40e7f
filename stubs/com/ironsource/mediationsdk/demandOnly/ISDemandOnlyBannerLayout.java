// Stand-in for ironSource SDK ISDemandOnlyBannerLayout (R8-renamed field c: the banner view).
package com.ironsource.mediationsdk.demandOnly;

public class ISDemandOnlyBannerLayout extends android.widget.FrameLayout {
    public android.view.View c;
    public ISDemandOnlyBannerLayout(android.content.Context context) { super(context); }
}
