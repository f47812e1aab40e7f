/*
 * Holds the draw screen's two navigation arguments and converts them to and from a Bundle under
 * the keys "animationPack" and "fps". The pack is stored as Parcelable or Serializable, depending
 * on which interface its class implements, checked by reflection at runtime. Reading requires the
 * pack key and a non-null value, while fps has a fallback.
 */
package app.animation.callbacks

import android.os.Bundle
import android.os.Parcelable
import com.evnelia.animation.model.AnimationPack
import java.io.Serializable

data class DrawFragmentArgs(
    val animationPack: AnimationPack,
    val fps: Int
) : androidx.navigation.NavArgs {
    fun toBundle(): Bundle {
        val bundle = Bundle()
        // Parcelable is checked first, so a class implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(AnimationPack::class.java)) {
            bundle.putParcelable("animationPack", this.animationPack as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AnimationPack::class.java)) {
            bundle.putSerializable("animationPack", this.animationPack as Serializable)
        } else {
            throw UnsupportedOperationException(AnimationPack::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        bundle.putInt("fps", this.fps)
        return bundle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DrawFragmentArgs {
            val animationPack: AnimationPack?
            bundle.classLoader = DrawFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("animationPack")) {
                throw IllegalArgumentException("Required argument \"animationPack\" is missing and does not have an android:defaultValue")
            } else if (Parcelable::class.java.isAssignableFrom(AnimationPack::class.java) || Serializable::class.java.isAssignableFrom(
                    AnimationPack::class.java
                )) {
                // A key that is present but holds null passes containsKey and is rejected just
                // below.
                animationPack = bundle.get("animationPack") as AnimationPack?
                if (animationPack == null) {
                    throw IllegalArgumentException("Argument \"animationPack\" is marked as non-null but was passed a null value.")
                }
                // Example: a bundle with a pack but no "fps" key gives fps 6. A stored fps, even
                // 0, is used as is.
                return DrawFragmentArgs(animationPack, if (bundle.containsKey("fps")) bundle.getInt("fps") else 6)
            } else {
                throw UnsupportedOperationException(AnimationPack::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        }
    }
}
