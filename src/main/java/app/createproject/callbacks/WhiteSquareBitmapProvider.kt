/*
 * Decodes the white-square drawable from the application's resources on every call and returns the
 * new Bitmap. The !! throws if appContext is unset.
 */
package app.createproject.callbacks

import android.graphics.BitmapFactory
import com.evnelia.animation.MainApplication
import com.evnelia.animation.R

class WhiteSquareBitmapProvider : Function0<android.graphics.Bitmap> {
    override fun invoke(): android.graphics.Bitmap {
        val resources = MainApplication.appContext!!.getResources()
        val bitmap = BitmapFactory.decodeResource(resources, R.drawable.bg_white_square)
        return bitmap
    }
}
