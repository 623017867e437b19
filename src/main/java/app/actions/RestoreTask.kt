/*
 * Restores a trashed entry to its place on the IO dispatcher, then scans; the scan starts
 * only after the restore has finished.
 */
package app.actions

import com.ellerix.app.di.ServiceLocator
import app.files.dao.TrashEntry
import app.trash.RestoreFromTrash
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun restoreTask(entry: TrashEntry) {
    val purger = ServiceLocator.trashManager()
    withContext(Dispatchers.IO) {
        val restore = RestoreFromTrash(entry, purger)
        restore()
    }
    ServiceLocator.scanner().scan()
}
