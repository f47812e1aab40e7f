/*
 * Maps each SlideDirection ordinal to a switch case number: UP 1, DOWN 2, LEFT 3, RIGHT 4; any
 * other constant stays 0.
 */
package app.ui2;

import com.evnelia.animation.model.SlideDirection;

public abstract class SlideDirectionMap {
    public static final int[] $SwitchMap$com$draw$animation$model$SlideDirection;

    static {
        int[] is = new int[SlideDirection.values().length];
        // Each entry is guarded so that an enum constant absent at runtime leaves its slot at 0
        // instead of failing class setup.
        try {
            is[SlideDirection.UP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[SlideDirection.DOWN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[SlideDirection.LEFT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[SlideDirection.RIGHT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$draw$animation$model$SlideDirection = is;
    }
}
