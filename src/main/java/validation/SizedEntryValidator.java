package validation;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;

import app.cache.strategy.EntryValidator;

import com.bumptech.glide.request.transition.Transition.ViewAdapter;

/**
 * Cross-fades from the drawable the view shows (or a transparent one) to the new drawable over
 * cacheSize milliseconds; enabled turns on cross-fading of the old drawable.
 */
public final class SizedEntryValidator implements EntryValidator {
    public int cacheSize;
    public boolean enabled;

    @Override
    public final boolean isValid(Object obj, ViewAdapter cacheEntry) {
        Drawable previous = cacheEntry.getCurrentDrawable();
        // With no current drawable the fade starts from transparent, so TransitionDrawable always
        // gets two layers.
        if (previous == null) {
            previous = new ColorDrawable(Color.TRANSPARENT);
        }
        // obj must be a Drawable, or the cast throws ClassCastException.
        TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[] {previous, (Drawable) obj});
        // With cross-fade off, the old layer stays fully drawn under the new one while the new one
        // fades in.
        transitionDrawable.setCrossFadeEnabled(this.enabled);
        transitionDrawable.startTransition(this.cacheSize);
        cacheEntry.setDrawable(transitionDrawable);
        // true reports that the view's drawable has already been set here.
        return true;
    }
}
