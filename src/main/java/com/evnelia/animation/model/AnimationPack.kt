package com.evnelia.animation.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * One animation template: its frames are image URLs, shown in order; kept under shrinking and
 * parcelable so it can travel in navigation arguments.
 */
@Keep
data class AnimationPack(
    val title: String,
    val category: String,
    val listFrames: List<String>,
    val previewImageUrl: String
) : Parcelable {

    /**
     * Fields are written as title, category, frames, preview, and createFromParcel reads them back
     * in that same order. Change both together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(category)
        parcel.writeStringList(listFrames)
        parcel.writeString(previewImageUrl)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AnimationPack> {
        /**
         * Each !! throws if a field reads back null. writeToParcel never writes null, since every
         * property is non-null.
         */
        override fun createFromParcel(parcel: Parcel) = AnimationPack(
            parcel.readString()!!, parcel.readString()!!, parcel.createStringArrayList()!!, parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<AnimationPack>(size)
    }
}
