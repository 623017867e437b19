package app.files.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

/**
 * Room's update adapter of a files row, matched by path: FileDao's own (`insertAdapter`, mode 0,
 * UPDATE OR ABORT) and the update half of its upsert (mode 1).
 */
class FileUpdateAdapter @JvmOverloads constructor(db: RoomDatabase, private val mode: Int = 0) :
    EntityDeletionOrUpdateAdapter<FileEntry>(db) {

    override fun createQuery(): String =
        (if (mode == 0) "UPDATE OR ABORT `files` SET " else "UPDATE `files` SET ") +
            "`path` = ?,`name` = ?,`ext` = ?,`parent` = ?,`size` = ?,`modified` = ?,`accessed` = ?,`firstSeen` = ?,`kind` = ?,`source` = ?,`takenAt` = ?,`lat` = ?,`lon` = ?,`place` = ?,`camera` = ?,`width` = ?,`height` = ?,`durationMs` = ?,`analyzed` = ?,`labels` = ?,`ocr` = ?,`textChars` = ?,`faces` = ?,`faceArea` = ?,`blur` = ?,`brightness` = ?,`dhash` = ?,`scanId` = ? WHERE `path` = ?"

    override fun bind(statement: SupportSQLiteStatement, entity: FileEntry) {
        InsertAdapter.bindFile(statement, entity, 1)
        statement.bindString(29, entity.path)
    }
}
