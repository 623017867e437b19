package app.trash

import android.media.MediaScannerConnection
import app.cleanup.FileMover
import java.io.File

/**
 * Undoes the "organize" batch [batchId]: moves each logged file back to where it was (or a free
 * name beside it), points its index row back, marks the batch undone and returns how many came
 * back.
 */
suspend fun GalleryRepository.undoOrganize(batchId: Long): Int {
    val scanned = mutableListOf<String>()
    var restored = 0
    for (move in db.moveDao().byBatch(batchId).asReversed()) {
        val src = File(move.toPath)
        if (!src.exists()) continue
        val dst = FileMover.uniqueFile(File(move.fromPath))
        dst.parentFile?.mkdirs()
        if (FileMover.move(src, dst)) {
            db.fileDao().relocate(src.absolutePath, dst.absolutePath, dst.parent!!, dst.name)
            scanned += src.absolutePath; scanned += dst.absolutePath
            restored++
        }
    }
    db.trashBatchDao().markUndone(batchId)
    for (chunk in scanned.chunked(200)) {
        MediaScannerConnection.scanFile(context.applicationContext, chunk.toTypedArray(), null, null)
    }
    return restored
}
