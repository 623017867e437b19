package app.files.dao

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import kotlinx.coroutines.flow.Flow

/**
 * The DAO of `batches` (undo groups), run through DbCallable 0/1, DbUpdateTask 0 and
 * DbBindUpdateTask; AppDb.trashBatchDao() hands it out.
 */
class BatchDao(@JvmField val database: RoomDatabase) {
    @JvmField val insertAdapter = InsertAdapter(database, "batches")
    @JvmField val markUndoneStatement = SharedStatement(database as V1.s_2, 0)
    @JvmField val updateCountsStatement = SharedStatement(database as V1.s_2, 1)

    suspend fun insert(batch: Batch): Long =
        CoroutinesRoom.execute(database, true, DbCallable(this, 0, batch)) as Long

    suspend fun markUndone(id: Long) {
        CoroutinesRoom.execute(database, true, DbUpdateTask(this, id, 0))
    }

    suspend fun updateTotals(count: Int, bytes: Long, id: Long) {
        CoroutinesRoom.execute(database, true, DbBindUpdateTask(this, count, bytes, id))
    }

    /** every batch, newest first, again on each change of the table (DbCallable 1 reads the rows) */
    @Suppress("UNCHECKED_CAST")
    fun observeAll(): Flow<List<Batch>> = CoroutinesRoom.createFlow(
        database, false, arrayOf("batches"),
        DbCallable(this, 1, V1.u_2.a("SELECT * FROM batches ORDER BY createdAt DESC", 0)),
    ) as Flow<List<Batch>>
}
