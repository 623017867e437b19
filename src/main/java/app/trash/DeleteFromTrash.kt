/*
 * Deletes the trashed file or folder from disk, then marks its trash entry deleted; an entry whose
 * file could not be deleted stays in the trash.
 */
package app.trash

import app.files.dao.TrashEntry
import java.io.File

class DeleteFromTrash(
    private val entry: TrashEntry,
    private val repository: TrashPurger,
) {
    suspend operator fun invoke() {
        if (File(entry.path).deleteRecursively()) repository.database.trashEntryDao().markDeleted(entry.id)
    }
}
