/*
 * Has the trash manager purge an item using the given repository.
 */
package app.actions

import com.ellerix.app.di.ServiceLocator
import app.files.dao.TrashEntry

suspend fun purgeItemTask(entry: TrashEntry) {
    val purger = ServiceLocator.trashManager()
    purger.purgeItem(entry)
}
