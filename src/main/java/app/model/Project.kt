package app.model

import java.io.File

/**
 * One entry of the collection: a saved project folder (its frames are the files inside) or a
 * finished GIF (the file itself). date is the creation time, the last-modified time of path.
 */
data class Project(
    @JvmField val path: String,
    @JvmField val name: String,
    @JvmField val files: List<File>,
    @JvmField val createdAt: Long
) {
    /**
     * listFiles gives null for an unreadable folder, which yields an empty list. Frames sort by
     * name as text, so 10.png comes before 2.png.
     */
    constructor(file: File) : this(
        file.path,
        file.name,
        if (file.isDirectory) file.listFiles()?.sortedBy { it.name }.orEmpty() else listOf(file),
        file.lastModified()
    )

    val date: Long get() = createdAt
}
