package app.collection

import android.content.Context
import java.io.File

/**
 * A path for a new project folder named name under filesDir/DrawAnimation/ProjectSave; when that
 * name is taken, " (2)", " (3)", ... is appended until it is free.
 */
fun Context.getUniqueFile(name: String): String {
    val dir = File(filesDir, "DrawAnimation/ProjectSave")
    var file = File(dir, name)
    var count = 2
    // The bare name is tried first; with "Walk" and "Walk (2)" taken, the result is "Walk (3)".
    while (file.exists()) {
        file = File(dir, "$name ($count)")
        count++
    }
    return file.path
}
