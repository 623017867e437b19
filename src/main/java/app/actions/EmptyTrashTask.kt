/*
 * Has the trash manager purge its trash, taking no arguments.
 */
package app.actions

import com.ellerix.app.di.ServiceLocator

suspend fun emptyTrashTask() {
    ServiceLocator.trashManager().purgeTrash()
}
