package app.files.dao

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import java.util.concurrent.Callable

/** The DAO of `keep` (paths the user keeps out of cleanup suggestions); AppDb.keepDao(). */
class KeepDao(@JvmField val database: RoomDatabase) {
    @JvmField val insertAdapter = InsertAdapter(database, "keep")

    suspend fun insertAll(entries: List<KeepEntry>) {
        CoroutinesRoom.execute(database, true, DbCallable(this, 6, entries))
    }

    /** every kept path (the scan leaves them out) */
    suspend fun getPaths(): List<String> {
        val statement = RoomSQLiteQuery.acquire("SELECT path FROM keep", 0)
        val signal = CancellationSignal()
        return CoroutinesRoom.execute(database, false, signal, Callable<List<String>> {
            try {
                database.query(statement, signal).use { c -> buildList { while (c.moveToNext()) add(c.getString(0)) } }
            } finally {
                statement.release()
            }
        })
    }

    /** forgets every kept path ("Voltar a sugerir") */
    suspend fun clearAll() {
        CoroutinesRoom.execute(database, true, Callable { database.compileStatement("DELETE FROM keep").executeUpdateDelete() })
    }
}
