package app.files.dao

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase

/** The DAO of `trash` (files moved to the app's trash folder); AppDb.trashEntryDao(). */
class TrashDao(@JvmField val database: RoomDatabase) {
    @JvmField val insertAdapter = BatchDao(database, "trash")
    @JvmField val deleteStatement = StatementFactory(database as V1.s_2, 7)

    suspend fun insert(entry: FileRepository): Long =
        CoroutinesRoom.execute(database, true, DbCallable(this, 9, entry)) as Long

    suspend fun markDeleted(id: Long) {
        CoroutinesRoom.execute(database, true, DbUpdateTask(this, id, 2))
    }
}
