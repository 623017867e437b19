/*
 * Deletes the trashed file or folder from disk, then marks its trash entry deleted.
 */
package app.trash

import app.files.dao.FileRepository as TrashEntryEntity
import app.trash.TrashPurger as TrashRepository
import java.io.File

class DeleteFileCoroutine(
    private val entry: TrashEntryEntity,
    private val repository: TrashRepository,
) {
    suspend operator fun invoke() {
        File(entry.path).deleteRecursively()
        repository.database.trashEntryDao().markDeleted(entry.id)
    }
}
