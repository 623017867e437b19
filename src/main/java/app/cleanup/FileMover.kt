package app.cleanup

import java.io.File

/** Moves files and folders between places on storage without overwriting anything. */
object FileMover {
    /** [file] if nothing is there, else the first free "name (n).ext" beside it */
    @JvmStatic
    fun uniqueFile(file: File): File {
        if (!file.exists()) return file
        val parent = file.parentFile
        var n = 1
        while (true) {
            val name = if (file.extension.isEmpty() || file.isDirectory) "${file.name} ($n)"
                       else "${file.nameWithoutExtension} ($n).${file.extension}"
            val candidate = File(parent, name)
            if (!candidate.exists()) return candidate
            n++
        }
    }

    /** Moves [source] to [destination] (a rename, or a copy then delete across volumes); true if it moved. */
    @JvmStatic
    fun move(source: File, destination: File): Boolean {
        destination.parentFile?.mkdirs()
        if (source.renameTo(destination)) return true
        return runCatching {
            source.copyRecursively(destination, overwrite = false)
            source.deleteRecursively()
        }.getOrElse {
            destination.deleteRecursively()
            false
        }
    }
}

/** The path to hand to the media scanner, or nothing where it sits in a hidden folder. */
fun String.mediaPaths(): List<String> =
    if (split('/').any { it.startsWith(".") }) emptyList() else listOf(this)
