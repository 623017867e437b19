package app.files.dao

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase

/** The DAO of `keep` (paths the user keeps out of cleanup suggestions); AppDb.keepDao(). */
class BulkInsertDao(@JvmField val database: RoomDatabase) {
    @JvmField val insertAdapter = BatchDao(database, "keep")

    suspend fun insertAll(entries: List<KeepEntry>) {
        CoroutinesRoom.execute(database, true, DbCallable(this, 6, entries))
    }
}
