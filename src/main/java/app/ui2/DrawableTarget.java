/*
 * Glide target that hands a loaded image to a Kotlin callback or reacts on a
 * CreateAnimationFragment. Kind 0 passes the Drawable to the callback and kind 1 passes a Bitmap.
 * Kind 2 ignores the image and installs a new StickerActionListener for the fragment on its
 * binding's sticker view.
 */
package app.ui2;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.evnelia.animation.ui.createanimation.CreateAnimationFragment;

import com.evnelia.animation.databinding.FragmentCreateAnimationBinding;

import kotlin.jvm.functions.Function1;

import app.animation.callbacks.StickerActionListener;

import com.bumptech.glide.request.transition.Transition;

import com.bumptech.glide.request.target.CustomTarget;

public final class DrawableTarget extends CustomTarget {
    public final int kind;
    /**
     * Holds a Function1 for kinds 0 and 1 and a CreateAnimationFragment for kind 2; the casts in
     * the methods rely on that pairing.
     */
    public final Object target;

    public DrawableTarget(int i, Function1 valueCallback) {
        // Integer.MIN_VALUE for both sides is Glide's SIZE_ORIGINAL, so the image is loaded at its
        // own dimensions.
        super(Integer.MIN_VALUE, Integer.MIN_VALUE);
        this.kind = i;
        this.target = valueCallback;
    }

    public final void handleDrawable(Drawable drawable) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((Function1) obj).invoke(drawable);
                return;
            default:
                CreateAnimationFragment fragment = (CreateAnimationFragment) obj;
                FragmentCreateAnimationBinding binding = fragment.binding;
                StickerActionListener listener = new StickerActionListener(fragment, 0);
                binding.stickerView.z = listener;
                return;
        }
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onResourceReady(Object obj, Transition entryValidator) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                handleDrawable((Drawable) obj);
                return;
            case 1:
                ((Function1) obj2).invoke((Bitmap) obj);
                return;
            default:
                handleDrawable((Drawable) obj);
                return;
        }
    }

    /**
     * Fragment form: requests a 400 by 400 image and sets kind 2.
     */
    public DrawableTarget(CreateAnimationFragment createAnimationFragment) {
        super(400, 400);
        this.kind = 2;
        this.target = createAnimationFragment;
    }
}
