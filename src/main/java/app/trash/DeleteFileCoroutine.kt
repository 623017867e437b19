/*
 * Deletes the trashed file or folder from disk, then marks its trash entry deleted.
 */
package app.trash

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
