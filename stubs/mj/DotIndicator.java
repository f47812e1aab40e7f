// Stand-in for the dot page indicator view of an unidentified library (obfuscated package mj):
// one dot per page of a ViewPager2, the current one drawn opaque.
package mj;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

public class DotIndicator extends LinearLayout {

    private int selected;
    private AnimationMode animationMode = AnimationMode.NONE;

    public DotIndicator(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    public DotIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void setWithViewPager2(ViewPager2 viewPager) {
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                selected = position;
                refresh();
            }
        });
    }

    public void setItemCount(int count) {
        removeAllViews();
        int size = (int) (8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            ImageView dot = new ImageView(getContext());
            dot.setImageResource(com.evnelia.animation.R.drawable.dot_indicator);
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            addView(dot, params);
        }
        refresh();
    }

    public void setAnimationMode(AnimationMode mode) {
        animationMode = mode;
    }

    private void refresh() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setAlpha(i == selected ? 1f : 0.35f);
        }
    }
}
