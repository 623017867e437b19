/*
 * One insertion adapter serves seven tables. The table string given to the constructor picks which
 * INSERT createQuery returns, and bind fills that statement's placeholders according to the
 * runtime class of the entity. The two have to match, and nothing here checks that they do: a
 * Batch handed to an adapter built for "moves" is bound with the moves statement's text, and an
 * entity of any other class binds nothing. The companion's bindFile is also used by
 * FileUpdateAdapter, which binds the same 28 file columns from index 1 and then the WHERE path at
 * index 29.
 */
package app.files.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

/**
 * The insertion adapter that every DAO here holds as `insertAdapter` (Room's generated
 * EntityInsertionAdapter, one class for all tables as R8 merged it): `table` picks the INSERT, the
 * entity's class picks the binding.
 */
class InsertAdapter @JvmOverloads constructor(db: RoomDatabase, private val table: String = "files") :
    EntityInsertionAdapter<Any>(db) {

    /**
     * Any table name not listed here falls through to the geo INSERT. The files INSERT has no
     * conflict clause, so SQLite's default ABORT applies to it. keep and geo replace an existing
     * row. In the other four tables, nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a
     * new row id; a nonzero id is inserted as given.
     */
    override fun createQuery(): String = when (table) {
        "files" -> "INSERT INTO `files` (`path`,`name`,`ext`,`parent`,`size`,`modified`,`accessed`,`firstSeen`,`kind`,`source`,`takenAt`,`lat`,`lon`,`place`,`camera`,`width`,`height`,`durationMs`,`analyzed`,`labels`,`ocr`,`textChars`,`faces`,`faceArea`,`blur`,`brightness`,`dhash`,`scanId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
        "batches" -> "INSERT OR ABORT INTO `batches` (`id`,`kind`,`title`,`createdAt`,`count`,`bytes`,`undone`) VALUES (nullif(?, 0),?,?,?,?,?,?)"
        "moves" -> "INSERT OR ABORT INTO `moves` (`id`,`batchId`,`fromPath`,`toPath`,`at`) VALUES (nullif(?, 0),?,?,?,?)"
        "trash" -> "INSERT OR ABORT INTO `trash` (`id`,`batchId`,`originalPath`,`path`,`size`,`kind`,`createdAt`,`reason`,`isDir`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)"
        "vault" -> "INSERT OR ABORT INTO `vault` (`id`,`name`,`originalPath`,`encFile`,`thumbFile`,`mime`,`size`,`addedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)"
        "keep" -> "INSERT OR REPLACE INTO `keep` (`path`,`at`) VALUES (?,?)"
        else -> "INSERT OR REPLACE INTO `geo` (`key`,`place`) VALUES (?,?)"
    }

    /**
     * Indices are 1-based and follow the column order of the matching INSERT. For example,
     * Batch.title goes to index 3 because id and kind come first.
     */
    override fun bind(statement: SupportSQLiteStatement, entity: Any) {
        when (entity) {
            is FileEntry -> bindFile(statement, entity, 1)
            is Batch -> {
                // An id of 0 becomes NULL through nullif(?, 0), which makes SQLite pick the id.
                // This is how a new Batch, MoveRecord, TrashEntry or VaultItem gets its key.
                statement.bindLong(1, entity.id)
                statement.bindString(2, entity.kind)
                statement.bindString(3, entity.title)
                statement.bindLong(4, entity.createdAt)
                statement.bindLong(5, entity.count.toLong())
                statement.bindLong(6, entity.bytes)
                // SQLite has no boolean type, so undone is stored as 1 or 0; isDir and camera are
                // stored the same way.
                statement.bindLong(7, if (entity.undone) 1 else 0)
            }
            is MoveRecord -> {
                statement.bindLong(1, entity.id)
                statement.bindLong(2, entity.batchId)
                statement.bindString(3, entity.fromPath)
                statement.bindString(4, entity.toPath)
                statement.bindLong(5, entity.at)
            }
            is TrashEntry -> {
                statement.bindLong(1, entity.id)
                statement.bindLong(2, entity.batchId)
                statement.bindString(3, entity.originalPath)
                statement.bindString(4, entity.path)
                statement.bindLong(5, entity.size)
                statement.bindString(6, entity.kind)
                statement.bindLong(7, entity.createdAt)
                statement.bindString(8, entity.reason)
                statement.bindLong(9, if (entity.isDir) 1 else 0)
            }
            is VaultItem -> {
                statement.bindLong(1, entity.id)
                statement.bindString(2, entity.name)
                statement.bindString(3, entity.originalPath)
                statement.bindString(4, entity.encFile)
                // thumbFile is the one nullable column outside files; a null value is stored as
                // SQL NULL.
                entity.thumbFile?.let { statement.bindString(5, it) } ?: statement.bindNull(5)
                statement.bindString(6, entity.mime)
                statement.bindLong(7, entity.size)
                statement.bindLong(8, entity.addedAt)
            }
            is KeepEntry -> {
                statement.bindString(1, entity.path)
                statement.bindLong(2, entity.at)
            }
            is GeoEntry -> {
                statement.bindString(1, entity.key)
                statement.bindString(2, entity.place)
            }
        }
    }

    /**
     * bindFile sits in the companion so FileUpdateAdapter can call it without building an
     * InsertAdapter.
     */
    companion object {
        /** binds the 28 columns of a files row from [first] on */
        fun bindFile(statement: SupportSQLiteStatement, e: FileEntry, first: Int) {
            // i runs from first to first + 27. With first = 1 it ends at 28, which is the last
            // INSERT placeholder, and the update's WHERE path can then take 29.
            var i = first
            statement.bindString(i++, e.path)
            statement.bindString(i++, e.name)
            statement.bindString(i++, e.ext)
            statement.bindString(i++, e.parent)
            statement.bindLong(i++, e.size)
            statement.bindLong(i++, e.modified)
            statement.bindLong(i++, e.accessed)
            statement.bindLong(i++, e.firstSeen)
            statement.bindString(i++, e.kind)
            statement.bindString(i++, e.source)
            // The i++ after the semicolon runs whether a value or NULL was bound. Because of that,
            // a null takenAt, lat, lon or place still advances i and every later column keeps its
            // position.
            e.takenAt?.let { statement.bindLong(i, it) } ?: statement.bindNull(i); i++
            e.lat?.let { statement.bindDouble(i, it) } ?: statement.bindNull(i); i++
            e.lon?.let { statement.bindDouble(i, it) } ?: statement.bindNull(i); i++
            e.place?.let { statement.bindString(i, it) } ?: statement.bindNull(i); i++
            statement.bindLong(i++, if (e.camera) 1 else 0)
            statement.bindLong(i++, e.width.toLong())
            statement.bindLong(i++, e.height.toLong())
            statement.bindLong(i++, e.durationMs)
            statement.bindLong(i++, e.analyzed.toLong())
            statement.bindString(i++, e.labels)
            statement.bindString(i++, e.ocr)
            statement.bindLong(i++, e.textChars.toLong())
            statement.bindLong(i++, e.faces.toLong())
            // SupportSQLiteStatement has only bindDouble, so the Float fields are widened to
            // Double.
            statement.bindDouble(i++, e.faceArea.toDouble())
            statement.bindDouble(i++, e.blur.toDouble())
            statement.bindDouble(i++, e.brightness.toDouble())
            statement.bindLong(i++, e.dhash)
            // This call has no increment because scanId is the last column; with first = 1 it
            // lands at 28.
            statement.bindLong(i, e.scanId)
        }
    }
}
