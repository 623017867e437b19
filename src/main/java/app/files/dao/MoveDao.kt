package app.files.dao

import androidx.room.CoroutinesRoom
import android.os.CancellationSignal
import androidx.room.RoomDatabase

/** The DAO of `moves` (files an organize batch moved); AppDb.moveDao(). */
class MoveDao(@JvmField val database: RoomDatabase) {
    @JvmField val insertAdapter = InsertAdapter(database, "moves")

    suspend fun insertAll(moves: List<MoveRecord>) {
        CoroutinesRoom.execute(database, true, DbCallable(this, 7, moves))
    }

    /** the moves of batch [batchId] in the order they were made (DbCallable 8 reads the rows) */
    @Suppress("UNCHECKED_CAST")
    suspend fun byBatch(batchId: Long): List<MoveRecord> {
        val query = V1.u_2.a("SELECT * FROM moves WHERE batchId = ? ORDER BY id", 1)
        query.bindLong(1, batchId)
        return CoroutinesRoom.execute(database, false, CancellationSignal(), DbCallable(this, 8, query)) as List<MoveRecord>
    }
}
