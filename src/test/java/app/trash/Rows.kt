package app.trash

import app.files.dao.FileEntry
import java.io.File

/** an index row for the file at [path], as the scan and the analysis would leave it */
fun row(
    path: String, takenAt: Long?, kind: String = "IMAGE", source: String = "CAMERA", place: String? = null,
    analyzed: Int = 0, textChars: Int = 0, faces: Int = 0, faceArea: Float = 0f,
): FileEntry {
    val f = File(path)
    return FileEntry(
        path, f.name, f.extension, f.parent!!, f.length(), takenAt ?: 0L, 0L, 0L, kind, source, takenAt, null, null, place,
        source == "CAMERA", 8, 6, 0L, analyzed, "", "", textChars, faces, faceArea, 100f, 128f, 0L, 0L,
    )
}
