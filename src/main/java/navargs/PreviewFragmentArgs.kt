/*
 * Carries PreviewFragment's two arguments in and out of a Bundle; toBundle and fromBundle use the
 * same two keys.
 */
package navargs

import android.os.Bundle
import androidx.navigation.NavArgs
import com.evnelia.animation.model.AnimationPack

/**
 * Navigation arguments of PreviewFragment: the pack to play and the starting fps (6 when absent),
 * under the keys DrawFragmentArgs writes.
 */
data class PreviewFragmentArgs(
    val animationPack: AnimationPack,
    val fps: Int = 6
) : NavArgs {
    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putParcelable("animationPack", animationPack)
        bundle.putInt("fps", fps)
        return bundle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PreviewFragmentArgs {
            // Setting the class loader lets the Parcelable AnimationPack be read back.
            bundle.classLoader = PreviewFragmentArgs::class.java.classLoader
            val animationPack = bundle.getParcelable<AnimationPack>("animationPack")
                ?: throw IllegalArgumentException("Required argument \"animationPack\" is missing and does not have an android:defaultValue")
            // Only a missing key gives 6; a stored 0 stays 0. toBundle always writes fps, so its
            // own output never falls back to 6.
            return PreviewFragmentArgs(animationPack, if (bundle.containsKey("fps")) bundle.getInt("fps") else 6)
        }
    }
}
