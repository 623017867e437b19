/*
 * Stores and lists the rows of files moved to trash. insert goes through DbCallable case 9 and
 * returns the new row id, and markDeleted hands the id to DbUpdateTask case 2. The three list
 * reads share one private query helper, which binds its long arguments in order and maps each row
 * to a TrashEntry by column name.
 */
package app.files.dao

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import java.util.concurrent.Callable

/** The DAO of `trash` (files moved to the app's trash folder); AppDb.trashEntryDao(). */
class TrashDao(@JvmField val database: RoomDatabase) {
    @JvmField val insertAdapter = InsertAdapter(database, "trash")
    /**
     * This shared statement runs "DELETE FROM trash WHERE id = ?".
     */
    @JvmField val deleteStatement = SharedStatement(database as V1.s_2, 7)

    suspend fun insert(entry: TrashEntry): Long =
        CoroutinesRoom.execute(database, true, DbCallable(this, 9, entry)) as Long

    suspend fun markDeleted(id: Long) {
        CoroutinesRoom.execute(database, true, DbUpdateTask(this, id, 2))
    }

    /** every entry, newest first (the trash list) */
    suspend fun getAll(): List<TrashEntry> = query("SELECT * FROM trash ORDER BY createdAt DESC")

    /** entries moved before [cutoff] (ms) */
    suspend fun getOlderThan(cutoff: Long): List<TrashEntry> = query("SELECT * FROM trash WHERE createdAt < ?", cutoff)

    suspend fun getByBatch(batchId: Long): List<TrashEntry> = query("SELECT * FROM trash WHERE batchId = ?", batchId)

    /**
     * The statement is acquired with exactly args.size parameters, so each call must pass one long
     * per placeholder; getAll passes none.
     */
    private suspend fun query(sql: String, vararg args: Long): List<TrashEntry> {
        val statement = RoomSQLiteQuery.acquire(sql, args.size)
        args.forEachIndexed { i, v -> statement.bindLong(i + 1, v) }
        val signal = CancellationSignal()
        // false means the read runs outside a transaction. The signal lets a cancelled coroutine
        // cancel the query.
        return CoroutinesRoom.execute(database, false, signal, Callable<List<TrashEntry>> {
            try {
                database.query(statement, signal).use { c ->
                    val col = { name: String -> c.getColumnIndexOrThrow(name) }
                    // Column indices are looked up once by name before the loop, so the column
                    // order of SELECT * does not matter. A missing column throws. Kotlin
                    // destructures a List only up to five components, which is why the nine
                    // columns are split across two lists.
                    val (id, batchId, originalPath, path, size) = listOf("id", "batchId", "originalPath", "path", "size").map(col)
                    val (kind, createdAt, reason, isDir) = listOf("kind", "createdAt", "reason", "isDir").map(col)
                    buildList {
                        // isDir is read as an int, and any nonzero value becomes true.
                        while (c.moveToNext()) add(
                            TrashEntry(
                                c.getLong(id), c.getLong(batchId), c.getString(originalPath), c.getString(path), c.getLong(size),
                                c.getString(kind), c.getLong(createdAt), c.getString(reason), c.getInt(isDir) != 0,
                            ),
                        )
                    }
                }
            } finally {
                // The query is released in finally, so it goes back to Room's pool even when the
                // read throws.
                statement.release()
            }
        })
    }
}
