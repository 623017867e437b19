/*
 * Restores a trashed entry to its place on the IO dispatcher, then scans; the scan starts
 * only after the restore has finished.
 */
package app.actions

import com.ellerix.app.di.ServiceLocator
import app.files.dao.FileRepository
import app.trash.MoveToTrashCoroutine as TrashFileArchiver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun restoreTask(entry: FileRepository) {
    val purger = ServiceLocator.trashManager()
    withContext(Dispatchers.IO) {
        val restore = TrashFileArchiver(entry, purger)
        restore()
    }
    ServiceLocator.scanner().scan()
}
