/*
 * Wraps a single required AnimationPack as navigation arguments and moves it in and out of an
 * Android Bundle under the key "animationPack". Both directions check at runtime whether
 * AnimationPack is Parcelable or Serializable and pick the matching Bundle call. If it is neither,
 * both throw UnsupportedOperationException. Equality, hashing and toString all delegate to the
 * wrapped pack.
 */
package app.animation.callbacks;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.evnelia.animation.model.AnimationPack;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class DetailAnimationFragmentArgs implements NavArgs {
    public final AnimationPack animationPack;

    public DetailAnimationFragmentArgs(AnimationPack animationPack) {
        Intrinsics.checkNotNullParameter(animationPack, "animationPack");
        this.animationPack = animationPack;
    }

    /**
     * The checks run in order: a missing key throws IllegalArgumentException before the type check
     * runs, and a key that is present but null throws IllegalArgumentException too.
     */
    public static final DetailAnimationFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(DetailAnimationFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("animationPack")) {
            throw new IllegalArgumentException("Required argument \"animationPack\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(AnimationPack.class) || Serializable.class.isAssignableFrom(AnimationPack.class)) {
            // The generic get call reads both Parcelable and Serializable entries, so one read
            // path serves whichever form toBundle chose.
            AnimationPack animationPack = (AnimationPack) bundle.get("animationPack");
            if (animationPack != null) {
                return new DetailAnimationFragmentArgs(animationPack);
            }
            throw new IllegalArgumentException("Argument \"animationPack\" is marked as non-null but was passed a null value.");
        } else {
            throw new UnsupportedOperationException(AnimationPack.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }

    /** Stores the pack under "animationPack", the key fromBundle reads. */
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Parcelable is tried first, so a class that implements both interfaces is stored as a
        // Parcelable.
        if (Parcelable.class.isAssignableFrom(AnimationPack.class)) {
            bundle.putParcelable("animationPack", (Parcelable) this.animationPack);
        } else if (Serializable.class.isAssignableFrom(AnimationPack.class)) {
            // The cast through Object lets the compiler accept a conversion it cannot prove
            // statically; the isAssignableFrom check just above is what makes it succeed at
            // runtime.
            bundle.putSerializable("animationPack", (Serializable) (Object) this.animationPack);
        } else {
            throw new UnsupportedOperationException(AnimationPack.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DetailAnimationFragmentArgs)) {
            return false;
        }
        AnimationPack animationPack = ((DetailAnimationFragmentArgs) obj).animationPack;
        return Intrinsics.areEqual(this.animationPack, animationPack);
    }

    @Override
    public final int hashCode() {
        return this.animationPack.hashCode();
    }

    @Override
    public final String toString() {
        return "DetailAnimationFragmentArgs(animationPack=" + this.animationPack + ')';
    }
}
