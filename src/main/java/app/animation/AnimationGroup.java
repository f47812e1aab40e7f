/*
 * Starts each AnimationBuilder held in the animations list, in list order, whenever b is called.
 */
package app.animation;

import java.util.ArrayList;
import java.util.Iterator;

public final class AnimationGroup implements com.bytedance.sdk.component.adexpress.dynamic.dynamicview.e_2 {
    public ArrayList animations;

    @Override
    public final void b() {
        Iterator iterator = this.animations.iterator();

        while (iterator.hasNext()) {

            AnimationBuilder next = (AnimationBuilder) iterator.next();
            // An exception from one builder's start is swallowed, so the builders after it in the
            // list still start.
            try {
                next.start();
            } catch (Exception ignored) {
            }
        }
    }
}
