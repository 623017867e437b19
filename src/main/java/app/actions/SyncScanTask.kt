/*
 * Restores a trashed entry to its place on the IO dispatcher, then scans; the scan starts
 * only after the restore has finished.
 */
package app.actions

import com.ellerix.app.di.ServiceLocator
import app.files.dao.TrashEntry
import app.trash.RestoreFromTrash as TrashFileArchiver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun syncScanTask(trashRepo: TrashEntry) {
    val immediateDeleter = ServiceLocator.trashManager()
    withContext(Dispatchers.IO) {
        val archiver = TrashFileArchiver(trashRepo, immediateDeleter)
        archiver()
    }
    ServiceLocator.scanner().scan()
}
