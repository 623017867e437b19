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
 * EntityUpsertionAdapter) and the `geo` cache DAO (database + insertAdapter, DbCallable cases 4
 * and 5).
 */
class GeoDao private constructor(
    @JvmField val database: RoomDatabase?,
    @JvmField val insertAdapter: InsertAdapter?,
    private val upsertAdapter: EntityUpsertionAdapter<Any>?,
) {
    /** the upsert adapter; kind is R8's class id */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    constructor(insert: InsertAdapter, kind: Int, update: FileUpdateAdapter) :
        this(null, null, EntityUpsertionAdapter(insert, update as EntityDeletionOrUpdateAdapter<Any>))

    /** the geo cache DAO */
    constructor(database: RoomDatabase) : this(database, InsertAdapter(database, "geo"), null)

    fun upsert(entities: List<*>) = upsertAdapter!!.upsert(entities.filterNotNull())

    /** the cached place of [key], or null when there is none */
    suspend fun cachedPlace(key: String): String? {
        val query = RoomSQLiteQuery.acquire("SELECT place FROM geo WHERE `key` = ?", 1)
        query.bindString(1, key)
        return CoroutinesRoom.execute(database!!, false, CancellationSignal(), DbCallable(this, 5, query)) as String?
    }

    suspend fun cachePlace(record: GeoEntry) {
        CoroutinesRoom.execute(database!!, true, DbCallable(this, 4, record))
    }
}
