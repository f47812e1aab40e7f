package storage

import android.content.Context
import java.io.File

/**
 * Where exported GIFs are written: filesDir/DrawAnimation/Gifs/<name>.gif (the folder the
 * collection lists finished GIFs from).
 */
object FileUtils {
    /** The GIF file for name; only the folder is created, the file is written by the encoder. */
    @JvmStatic
    fun getOutputFile(context: Context, name: String): File = files.FileUtils.createGifFile(context, name)
}
