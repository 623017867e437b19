/*
 * Removes an archived item's encrypted payload and any thumbnail file, then deletes its trash row
 * by id.
 */
package app.trash

import app.files.dao.VaultItem
import java.io.File

class VaultItemDeleter(
    private val item: VaultItem,
    private val store: VaultCipher
) {
    suspend fun delete() {
        File(item.encFile).delete()
        item.thumbFile?.let { File(it).delete() }
        store.db.vaultDao().deleteById(item.id)
    }
}
