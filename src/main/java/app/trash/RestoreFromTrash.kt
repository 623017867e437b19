/*
 * Moves a trashed entry back to its original path, using another name if that path is taken. It
 * then marks the entry deleted and indexes the restored file.
 */
package app.trash

import app.cleanup.FileMover
import app.files.dao.TrashEntry
import java.io.File

class RestoreFromTrash(
    private val entry: TrashEntry,
    private val repository: TrashPurger,
) {
    suspend operator fun invoke(): Boolean {
        val source = File(entry.path)
        // A trash copy that no longer exists is marked deleted and reported as false.
        if (!source.exists()) {
            repository.database.trashEntryDao().markDeleted(entry.id)
            return false
        }

        val destination = FileMover.uniqueFile(File(entry.originalPath))
        val moved = FileMover.move(source, destination)
        if (moved) {
            repository.database.trashEntryDao().markDeleted(entry.id)
            repository.indexFiles(destination)
        }
        return moved
    }
}
