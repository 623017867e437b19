package app.files.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.CoroutinesRoom
import androidx.room.EntityUpsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import android.os.CancellationSignal

/**
 * Two things under one name, as R8 merged them: FileDao's upsert adapter (Room's
 * EntityUpsertionAdapter; k = upsert a list) and the `geo` cache DAO (database + insertAdapter,
 * DbCallable cases 4 and 5).
 */
class ProviderFactory private constructor(
    @JvmField val database: RoomDatabase?,
    @JvmField val insertAdapter: BatchDao?,
    private val upsert: EntityUpsertionAdapter<Any>?,
) {
    /** the upsert adapter; kind is R8's class id */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    constructor(insert: BatchDao, kind: Int, update: FileInsertAdapter) :
        this(null, null, EntityUpsertionAdapter(insert, update as EntityDeletionOrUpdateAdapter<Any>))

    /** the geo cache DAO */
    constructor(database: RoomDatabase) : this(database, BatchDao(database, "geo"), null)

    fun k(entities: List<*>) = upsert!!.upsert(entities.filterNotNull())

    /** the cached place of [key], or null when there is none */
    suspend fun cachedP(key: String): String? {
        val query = RoomSQLiteQuery.acquire("SELECT place FROM geo WHERE `key` = ?", 1)
        query.bindString(1, key)
        return CoroutinesRoom.execute(database!!, false, CancellationSignal(), DbCallable(this, 5, query)) as String?
    }

    suspend fun cacheP(record: FileRecord) {
        CoroutinesRoom.execute(database!!, true, DbCallable(this, 4, record))
    }
}
