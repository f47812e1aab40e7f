package files

import android.content.Context
import java.io.File

/**
 * Where exported GIFs are written: filesDir/DrawAnimation/Gifs/<name>.gif (the folder the
 * collection lists finished GIFs from).
 */
object FileUtils {
    /** The GIF file for name; only the folder is created, the file is written by the encoder. */
    @JvmStatic
    fun createGifFile(context: Context, name: String): File {
        val dir = File(context.filesDir, "DrawAnimation/Gifs")
        // mkdirs also creates missing parents. If it fails, the failure surfaces only when the
        // encoder writes the returned file.
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return File(dir, "$name.gif")
    }
}
