/*
 * Builds the ObjectAnimator list for the animation kind selected by type: 0 opacity, 1 horizontal
 * slide with fade, 2 marquee, 3 ripple, 4 full rotation, 5 scale, 6 shine, 7 stretch, 8 swing, 9
 * translate, and a horizontal shake for any other value. Each animator runs for config.duration
 * seconds converted to milliseconds. Each passes through the base class configure before being
 * returned in list order. Several kinds hand a config value to the view through a tag and animate
 * custom properties such as marqueeValue, so the target view needs matching setters. The
 * two-argument constructor defaults to scale and loosens clipping on ancestor views.
 */
package app.animation;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicBaseWidget;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicImageView;

import animconfig.AnimationConfig;
import uiutil.ViewBindings;
import display.DisplayUtils;
import viewtags.ViewTags;

import java.util.ArrayList;

/// 动画处理类
public final class TypedAnimationBuilder extends AnimationBuilder {
    /**
     * Chooses the branch in createAnimators; any value outside 0 to 9 falls through to the shake.
     */
    public final int type;

    public TypedAnimationBuilder(View target, AnimationConfig config, int type) {
        super(target, config);
        this.type = type;
    }

    public TypedAnimationBuilder(View target, AnimationConfig config) {
        super(target, config);
        // This constructor always selects the scale kind.
        this.type = 5;
        // 缩放时放开父布局的裁剪
        ViewGroup parent = (ViewGroup) target.getParent();
        // The direct parent always loses clipping; the grandparent and great-grandparent lose it
        // only while each one is a DynamicBaseWidget, stopping at the first ancestor that is not.
        if (parent != null) {
            parent.setClipChildren(false);
            parent.setClipToPadding(false);
            parent = (ViewGroup) parent.getParent();
            if (parent != null && parent instanceof DynamicBaseWidget) {
                parent.setClipChildren(false);
                parent.setClipToPadding(false);
                parent = (ViewGroup) parent.getParent();
                if (parent != null && parent instanceof DynamicBaseWidget) {
                    parent.setClipChildren(false);
                    parent.setClipToPadding(false);
                }
            }
        }
    }

    @Override
    public final ArrayList createAnimators() {
        switch (this.type) {
            case 0: {
                // Opacities are stored as percentages, so a value of 40 becomes 0.4.
                float startOpacity = this.config.startOpacity / 100.0F;
                float endOpacity = this.config.endOpacity / 100.0F;
                //如果是反动画，则反转
                if ("reverse".equals(this.config.direction) && this.config.offset <= 0) {
                    // Reached only for reverse with an offset of 0 or less; start 20 and end 80
                    // then animate from 0.8 to 0.2.
                    float temp = startOpacity;
                    startOpacity = endOpacity;
                    endOpacity = temp;
                }
                // Applying the start alpha up front means the view already shows it before the
                // animator's first frame.
                this.view.setAlpha(startOpacity);
                // config.duration is in seconds; 0.3 becomes 300 ms, truncated toward zero, and
                // every branch converts it the same way.
                ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(this.view, "alpha", startOpacity, endOpacity).setDuration((int) (this.config.duration * 1000));
                ArrayList list = new ArrayList();
                configure(objectAnimator);
                list.add(objectAnimator);
                return list;
            }
            case 1: {
                // 1.平移动画水平方向
                int count = this.view.getLayoutParams().width;
                this.view.setTranslationX(count);
                ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(this.view, "translationX", count, 0).setDuration((int) (this.config.duration * 1000));
                ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(this.view, "alpha", 0.0f, 1.0F).setDuration((int) (this.config.duration * 1000));
                ArrayList list = new ArrayList();
                configure(objectAnimator1);
                list.add(objectAnimator1);
                configure(objectAnimator2);
                list.add(objectAnimator2);
                return list;
            }
            case 2: {
                // 2.文字跑马灯效果
                this.view.setTag(ViewTags.MARQUEE_TAG, this.config.markerValue);
                ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(this.view, "marqueeValue", 0.0f, 1.0f).setDuration((int) (this.config.duration * 1000));
                ArrayList list = new ArrayList();
                configure(objectAnimator1);
                list.add(objectAnimator1);
                return list;
            }
            case 3: {
                // 3.Ripple效果
                ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(this.view, "rippleValue", 0.0f, 1.0f).setDuration((int) (this.config.duration * 1000));
                ((ViewGroup) this.view.getParent()).setClipChildren(false);
                ((ViewGroup) this.view.getParent().getParent()).setClipChildren(false);
                ((ViewGroup) this.view.getParent().getParent().getParent()).setClipChildren(false);
                // The three ancestor levels above stop clipping, so drawing can extend past the
                // view; config.rippleTag is passed to the view as a tag.
                this.view.setTag(ViewTags.RIPPLE_TAG, this.config.rippleTag);
                ArrayList list = new ArrayList();
                configure(objectAnimator1);
                list.add(objectAnimator1);
                return list;
            }
            case 4: {
                // 4.旋转
                ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(this.view, "rotation", 0.0f, 360).setDuration((int) (this.config.duration * 1000));
                ArrayList list = new ArrayList();
                configure(objectAnimator1);
                list.add(objectAnimator1);
                return list;
            }
            case 5: {
                // 5.缩放
                float start = (float) this.config.startScale;
                float end = (float) this.config.endScale;
                float startX = start;
                float startY = end;
                float endX = 1;
                float endY = 1;
                //处理正动画和反动画
                if (!"reverse".equals(this.config.direction) && !"alternate-reverse".equals(this.config.direction)) {
                    // Forward directions grow from 1 to the configured scales, while reverse and
                    // alternate-reverse run from the configured scales back to 1. For example,
                    // startScale 1.2 and endScale 0.8 forward give X from 1 to 1.2 and Y from 1 to
                    // 0.8.
                    startX = 1;
                    startY = 1;
                    endX = start;
                    endY = end;
                }
                // config.scaleTag is handed to the view as a tag before the animators are built.
                this.view.setTag(ViewTags.SCALE_TAG, this.config.scaleTag);
                ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(this.view, "scaleX", startX, endX).setDuration((int) (this.config.duration * 1000));
                ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(this.view, "scaleY", startY, endY).setDuration((int) (this.config.duration * 1000));
                ArrayList list = new ArrayList();
                configure(objectAnimator1);
                list.add(objectAnimator1);
                configure(objectAnimator2);
                list.add(objectAnimator2);
                return list;
            }
            case 6: {
                // 文字渐变色
                this.view.setTag(ViewTags.SHINE_TAG, this.config.shineTag);
                // The shine runs from 0 to 1, or from 1 to 0 under a right-to-left layout
                // direction.
                int startX;
                int endX;
                if (this.view != null && this.view.getContext().getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                    startX = 1;
                    endX = 0;
                } else {
                    startX = 0;
                    endX = 1;
                }
                ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(this.view, "shineValue", startX, endX).setDuration((int) (this.config.duration * 1000));
                ArrayList list = new ArrayList();
                configure(objectAnimator1);
                list.add(objectAnimator1);
                return list;
            }
            case 7: {
                // 拉伸
                if (this.view instanceof ImageView && this.view.getParent() instanceof DynamicImageView) {
                    // An ImageView inside a DynamicImageView is replaced by that wrapper, and
                    // clipping is then enabled on the wrapper and on its parent.
                    this.view = (View) this.view.getParent();
                    ((ViewGroup) this.view).setClipChildren(true);
                    ((ViewGroup) this.view.getParent()).setClipChildren(true);
                }
                // stretchValue runs from 0 to 1 on whichever view was chosen above.
                ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(this.view, "stretchValue", 0.0f, 1.0f).setDuration((int) (this.config.duration * 1000));
                ArrayList list = new ArrayList();
                configure(objectAnimator1);
                list.add(objectAnimator1);
                return list;
            }
            case 8: {
                // 左右轻晃
                ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(this.view, "rotation", new float[]{0.0f, this.config.rotation, 0.0f, this.config.rotation, 0.0f}).setDuration((int) (this.config.duration * 1000));
                ArrayList list = new ArrayList();
                configure(objectAnimator1);
                list.add(objectAnimator1);
                return list;
            }
            case 9: {
                // 平移
                float startX = ViewBindings.dpToPx(DisplayUtils.getContext(), this.config.translateXDp);
                float startY = ViewBindings.dpToPx(DisplayUtils.getContext(), this.config.translateYDp);
                float endX = 0;
                float endY = 0;
                //处理反向动画
                if ("reverse".equals(this.config.direction)) {
                    // Reverse instead starts at 0 and moves out to the offset.
                    endX = startX;
                    endY = startY;
                    startX = 0;
                    startY = 0;
                }
                //处理rtl
                if (this.view.getContext().getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                    // Under right-to-left layout only X is mirrored; a forward X offset of 30 px
                    // then runs from -30 to 0, while Y keeps its sign.
                    startX = -startX;
                    endX = -endX;
                }
                // The starting translation is applied before start, so the view sits at its start
                // position from the first frame.
                this.view.setTranslationX(startX);
                this.view.setTranslationY(startY);
                ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(this.view, "translationX", startX, endX).setDuration((int) (this.config.duration * 1000));
                ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(this.view, "translationY", startY, endY).setDuration((int) (this.config.duration * 1000));
                ArrayList list = new ArrayList();
                configure(objectAnimator1);
                list.add(objectAnimator1);
                configure(objectAnimator2);
                list.add(objectAnimator2);
                return list;
            }
        }
        // 水平晃动
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(this.view, "translationX", 0, ViewBindings.dpToPx(DisplayUtils.getContext(), 20), 0, -ViewBindings.dpToPx(DisplayUtils.getContext(), 20), 0).setDuration((int) (this.config.duration * 1000));
        ArrayList list = new ArrayList();
        configure(objectAnimator);
        list.add(objectAnimator);
        return list;
    }
}
