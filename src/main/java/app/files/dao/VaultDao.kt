package app.files.dao

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import kotlinx.coroutines.flow.Flow

/** The DAO of `vault` (files kept encrypted); AppDb.vaultDao(). */
class VaultDao(@JvmField val database: RoomDatabase) {
    @JvmField val insertAdapter = InsertAdapter(database, "vault")
    @JvmField val deleteStatement = SharedStatement(database as V1.s_2, 8)

    suspend fun insert(item: VaultItem): Long =
        CoroutinesRoom.execute(database, true, DbCallable(this, 10, item)) as Long

    suspend fun deleteById(id: Long) {
        CoroutinesRoom.execute(database, true, DbUpdateTask(this, id, 3))
    }

    /** every vault item, newest first, again on each change of the table (DbCallable 11 reads the rows) */
    @Suppress("UNCHECKED_CAST")
    fun observeAll(): Flow<List<VaultItem>> = CoroutinesRoom.createFlow(
        database, false, arrayOf("vault"),
        DbCallable(this, 11, V1.u_2.a("SELECT * FROM vault ORDER BY addedAt DESC", 0)),
    ) as Flow<List<VaultItem>>
}
