/*
 * Carries the arguments for the detail template destination: an array of AnimationPack and a
 * title. toBundle writes them to a Bundle and fromBundle reads them back under the same two keys,
 * so the strings "animationPack" and "title" must stay identical in both methods or reading fails.
 */
package app.ui.handlers

import android.os.Bundle
import androidx.navigation.NavArgs
import com.evnelia.animation.model.AnimationPack

data class DetailTemplateFragmentArgs(
    val animationPack: Array<AnimationPack>,
    val title: String
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelableArray("animationPack", animationPack)
        result.putString("title", this.title)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DetailTemplateFragmentArgs {
            // The class loader is set before reading so the AnimationPack parcelables can be
            // unmarshalled from the bundle.
            bundle.classLoader = DetailTemplateFragmentArgs::class.java.classLoader
            val __animationPack: Array<AnimationPack>
            if (bundle.containsKey("animationPack")) {
                val __array = bundle.getParcelableArray("animationPack")
                if (__array != null) {
                    // getParcelableArray yields an array of Parcelable, so each element is cast
                    // and copied into a typed array; an element of another type throws
                    // ClassCastException.
                    __animationPack = Array<AnimationPack>(__array.size) {
                        __array[it] as AnimationPack
                    }
                } else {
                    throw IllegalArgumentException("Argument \"animationPack\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"animationPack\" is missing and does not have an android:defaultValue")
            }
            // A missing key and a null value are both rejected with IllegalArgumentException, so
            // title is non-null once this block is passed.
            val __title: String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            return DetailTemplateFragmentArgs(__animationPack, __title)
        }
    }

}
