/*
 * Has the trash manager purge an item using the given repository.
 */
package app.actions

import com.ellerix.app.di.ServiceLocator
import app.files.dao.FileRepository

suspend fun purgeItemTask(entry: FileRepository) {
    val purger = ServiceLocator.trashManager()
    purger.purgeItem(entry)
}
