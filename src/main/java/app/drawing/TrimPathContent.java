/*
 * Holds the start, end and offset animations of a trim path, registers all three with the layer
 * and listens to them. Any change in one is forwarded to every listener added through addListener.
 * There are no contents to link, so setContents does nothing.
 */
package app.drawing;

import java.util.ArrayList;
import java.util.List;

import content.ShapeTrim;

import keyframe.AnimationListener;
import keyframe.BaseKeyframeAnimation;
import keyframe.FloatKeyframeAnimation;

import layer.BaseLayer;

public final class TrimPathContent implements Content, AnimationListener {
    public final FloatKeyframeAnimation endAnimation;
    public final FloatKeyframeAnimation offsetAnimation;
    public final FloatKeyframeAnimation startAnimation;
    public final ArrayList<AnimationListener> listeners = new ArrayList<>();
    public final boolean hidden;
    public final int type;

    public TrimPathContent(BaseLayer baseLayer, ShapeTrim shapeTrim) {
        this.hidden = shapeTrim.hidden;
        this.type = shapeTrim.type;
        BaseKeyframeAnimation createAnimation = shapeTrim.start.createAnimation();
        this.startAnimation = (FloatKeyframeAnimation) createAnimation;
        BaseKeyframeAnimation createAnimation2 = shapeTrim.end.createAnimation();
        this.endAnimation = (FloatKeyframeAnimation) createAnimation2;
        BaseKeyframeAnimation createAnimation3 = shapeTrim.offset.createAnimation();
        this.offsetAnimation = (FloatKeyframeAnimation) createAnimation3;
        baseLayer.addAnimation(createAnimation);
        baseLayer.addAnimation(createAnimation2);
        baseLayer.addAnimation(createAnimation3);
        // Listening starts after all three animations are added to the layer; each update calls
        // onValueChanged below.
        createAnimation.addUpdateListener(this);
        createAnimation2.addUpdateListener(this);
        createAnimation3.addUpdateListener(this);
    }

    public final void addListener(AnimationListener animationListener) {
        this.listeners.add(animationListener);
    }

    @Override
    public void onValueChanged() {
        // The size is read on each pass, so a listener added during notification is also called.
        for (int i = 0; i < this.listeners.size(); i++) {
            this.listeners.get(i).onValueChanged();
        }
    }

    @Override
    public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
    }
}
