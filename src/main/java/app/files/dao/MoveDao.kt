package app.files.dao

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase

/** The DAO of `moves` (files an organize batch moved); AppDb.moveDao(). */
class MoveDao(@JvmField val database: RoomDatabase) {
    @JvmField val insertAdapter = BatchDao(database, "moves")

    suspend fun insertAll(moves: List<MoveRecord>) {
        CoroutinesRoom.execute(database, true, DbCallable(this, 7, moves))
    }
}
