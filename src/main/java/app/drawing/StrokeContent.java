/*
 * Draws an animated stroke for a layer. The superclass receives cap, join, miter, opacity, width
 * and dash settings from the ShapeStroke, while this class owns the color animation, which is
 * registered with the layer and notifies this object on each update. On each draw the paint color
 * is taken from the current color keyframe and its interpolated progress, an optional color-filter
 * callback is applied, and then the superclass draws. Value callbacks for COLOR and COLOR_FILTER
 * are routed to those two animations.
 */
package app.drawing;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;

import app.core.ObjectHolder;

import content.ShapeStroke;

import keyframe.BaseKeyframeAnimation;
import keyframe.ColorKeyframeAnimation;
import keyframe.ValueCallbackKeyframeAnimation;

import layer.BaseLayer;

import lottie.LottieDrawable;
import lottie.LottieProperty;

public final class StrokeContent extends BaseStroke {
    public ValueCallbackKeyframeAnimation colorFilter;
    public final String name;
    public final boolean hidden;
    public final BaseKeyframeAnimation colorAnimation;
    public final BaseLayer baseLayer;

    public StrokeContent(LottieDrawable lottieDrawable, BaseLayer baseLayer, ShapeStroke shapeStroke) {
        // Cap and join are converted before super runs, so a 0 cap or join type throws
        // NullPointerException during construction.
        super(lottieDrawable, baseLayer, toCap(shapeStroke.capType), toJoin(shapeStroke.joinType), shapeStroke.miterLimit, shapeStroke.opacity, shapeStroke.width, shapeStroke.lineDashPattern, shapeStroke.offset);
        this.baseLayer = baseLayer;
        this.name = shapeStroke.name;
        this.hidden = shapeStroke.hidden;
        BaseKeyframeAnimation colorKeyframeAnimation = shapeStroke.color.createAnimation();
        this.colorAnimation = colorKeyframeAnimation;
        colorKeyframeAnimation.addUpdateListener(this);
        baseLayer.addAnimation(colorKeyframeAnimation);
    }

    // Cap types are stored 1-based; 0 is not a valid value.
    private static Paint.Cap toCap(int i) {
        if (i == 0) {
            throw null;
        }
        int i2 = i - 1;
        // After the shift, 1 gives BUTT, 2 gives ROUND, and every other value gives SQUARE, e.g. 3
        // (3 - 1 = 2).
        return i2 != 0 ? i2 != 1 ? Paint.Cap.SQUARE : Paint.Cap.ROUND : Paint.Cap.BUTT;
    }

    // Join types are stored 1-based; 0 is not a valid value.
    private static Paint.Join toJoin(int i) {
        if (i == 0) {
            throw null;
        }
        int i2 = i - 1;
        // After the shift, 1 gives MITER, 2 gives ROUND, 3 gives BEVEL, and any other value
        // returns null.
        if (i2 == 0) {
            return Paint.Join.MITER;
        }
        if (i2 != 1) {
            return i2 != 2 ? null : Paint.Join.BEVEL;
        }
        return Paint.Join.ROUND;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public void draw(Canvas canvas, Matrix matrix, int parentAlpha) {
        // A hidden stroke returns before touching the paint or calling super, so nothing is drawn.
        if (this.hidden) {
            return;
        }
        ColorKeyframeAnimation colorKeyframeAnimation = (ColorKeyframeAnimation) this.colorAnimation;
        this.paint.setColor(colorKeyframeAnimation.getIntValue(colorKeyframeAnimation.keyframesWrapper.getCurrentKeyframe(), colorKeyframeAnimation.getInterpolatedCurrentKeyframeProgress()));
        ValueCallbackKeyframeAnimation valueCallbackKeyframeAnimation = this.colorFilter;
        if (valueCallbackKeyframeAnimation != null) {
            // The color filter is set on the paint only while a filter animation exists.
            this.paint.setColorFilter((ColorFilter) valueCallbackKeyframeAnimation.getValue());
        }
        super.draw(canvas, matrix, parentAlpha);
    }

    @Override
    public void addValueCallback(ObjectHolder callback, Object property) {
        // The superclass handles its own properties first; COLOR and COLOR_FILTER are then handled
        // here.
        super.addValueCallback(callback, property);
        if (property == LottieProperty.COLOR) {
            this.colorAnimation.setValueCallback(callback);
            return;
        }
        if (property == LottieProperty.COLOR_FILTER) {
            ValueCallbackKeyframeAnimation valueCallbackKeyframeAnimation = this.colorFilter;
            if (valueCallbackKeyframeAnimation != null) {
                // Any previous filter animation is removed from the layer before it is replaced or
                // cleared.
                this.baseLayer.removeAnimation(valueCallbackKeyframeAnimation);
            }
            // A null callback just clears the filter.
            if (callback == null) {
                this.colorFilter = null;
                return;
            }
            ValueCallbackKeyframeAnimation valueCallbackKeyframeAnimation2 = new ValueCallbackKeyframeAnimation(callback, null);
            this.colorFilter = valueCallbackKeyframeAnimation2;
            valueCallbackKeyframeAnimation2.addUpdateListener(this);
            this.baseLayer.addAnimation(this.colorAnimation);
        }
    }
}
