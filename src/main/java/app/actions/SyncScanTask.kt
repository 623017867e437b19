/*
 * Archives trashed files from the repository on the IO dispatcher, then scans; the scan starts
 * only after archiving has finished.
 */
package app.actions

import com.ellerix.app.di.ServiceLocator
import app.files.dao.FileRepository
import app.trash.TrashFileArchiver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun syncScanTask(trashRepo: FileRepository) {
    val immediateDeleter = ServiceLocator.trashManager()
    withContext(Dispatchers.IO) {
        val archiver = TrashFileArchiver(trashRepo, immediateDeleter)
        archiver.processAll()
    }
    ServiceLocator.scanner().scan()
}
