/*
 * Builds the database's open helper from a fixed list of CREATE statements, tracks changes on
 * seven tables and hands out one DAO of each kind. Room calls createOpenHelper: the RoomOpenHelper
 * delegate runs SCHEMA on a new file, and onOpen stores the connection and starts the invalidation
 * tracker before the builder's callbacks run. TABLES drives dropping, clearing and tracking, so a
 * table added to SCHEMA must also be added to TABLES to be dropped, cleared or observed.
 */
package com.ellerix.app.data

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.files.dao.BatchDao
import app.files.dao.KeepDao
import app.files.dao.FileDao
import app.files.dao.VaultDao
import app.files.dao.MoveDao
import app.files.dao.GeoDao
import app.files.dao.TrashDao

/**
 * AppDb as Room's annotation processor would generate it (there is none in this build): the
 * schema, its invalidation tracker and one lazily made DAO of each kind. Room.databaseBuilder
 * finds it by name.
 */
@Suppress("ClassName")
class AppDb_Impl : AppDb() {
    /**
     * Each DAO is made on its first request (Kotlin's lazy, synchronized by default) and then kept
     * for the life of this database object. files hands this on through a cast to V1.s_2; the
     * others take it as it is.
     */
    private val files by lazy { FileDao(this as V1.s_2) }
    private val batches by lazy { BatchDao(this) }
    private val moves by lazy { MoveDao(this) }
    private val trash by lazy { TrashDao(this) }
    private val vault by lazy { VaultDao(this) }
    private val keep by lazy { KeepDao(this) }
    private val geo by lazy { GeoDao(this) }

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // Room keeps IDENTITY in the file when it creates it and compares it on each open, so a
        // schema change needs a new IDENTITY and VERSION. The same string is passed as both the
        // identity hash and the legacy hash.
        val callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(VERSION) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                // Runs the statements in list order, so the files table exists before its two
                // indexes. IF NOT EXISTS makes a repeated run harmless.
                SCHEMA.forEach { db.execSQL(it) }
            }

            override fun dropAllTables(db: SupportSQLiteDatabase) {
                // Drops by name from TABLES; SQLite drops the two files indexes together with
                // their table.
                TABLES.forEach { db.execSQL("DROP TABLE IF EXISTS `$it`") }
            }

            override fun onCreate(db: SupportSQLiteDatabase) {
                // mCallbacks is null when the builder was given no callbacks; the safe call then
                // skips them.
                mCallbacks?.forEach { it.onCreate(db) }
            }

            override fun onOpen(db: SupportSQLiteDatabase) {
                // Stores the connection first so the base class works on it, and prepares the
                // tracker before the callbacks run, so a callback's writes are already observed.
                mDatabase = db
                internalInitInvalidationTracker(db)
                mCallbacks?.forEach { it.onOpen(db) }
            }
        }, IDENTITY, IDENTITY)
        // The name comes from the builder, AppDb.NAME in ServiceLocator.init, and the callback
        // carries the schema steps above.
        return config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(callback).build()
        )
    }

    /**
     * The empty maps mean no shadow tables and no views; observers can watch any of the seven
     * names in TABLES.
     */
    override fun createInvalidationTracker() = InvalidationTracker(this, HashMap(), HashMap(), *TABLES)

    override fun clearAllTables() {
        // Throws when called on the main thread.
        assertNotMainThread()
        val db = openHelper.writableDatabase
        try {
            beginTransaction()
            // Empties every table in one transaction. No statement in SCHEMA declares a foreign
            // key, so the order of the deletes does not matter.
            TABLES.forEach { db.execSQL("DELETE FROM `$it`") }
            setTransactionSuccessful()
        } finally {
            endTransaction()
            // Runs in finally, after the transaction has ended. The checkpoint moves WAL pages
            // into the main file, and VACUUM then shrinks it. VACUUM cannot run inside a
            // transaction, so it is skipped when a caller's outer transaction is still open.
            db.query("PRAGMA wal_checkpoint(FULL)").close()
            if (!db.inTransaction()) db.execSQL("VACUUM")
        }
    }

    /**
     * Each accessor returns the same lazily made instance on every call.
     */
    override fun fileDao() = files
    override fun trashBatchDao() = batches
    override fun moveDao() = moves
    override fun trashEntryDao() = trash
    override fun vaultDao() = vault
    override fun keepDao() = keep
    override fun geoDao() = geo

    private companion object {
        const val VERSION = 1
        const val IDENTITY = "ellerix-schema-1"
        /**
         * Names in SCHEMA's order, one per CREATE TABLE. The two index names are not listed.
         */
        val TABLES = arrayOf("files", "batches", "moves", "trash", "vault", "keep", "geo")
        /**
         * Only takenAt, lat, lon, place (files) and thumbFile (vault) may be null. files and keep
         * are keyed by path and geo by key; the other tables use autoincrement ids. moves and
         * trash point at batches only through batchId, with no foreign key, so deleting a batch
         * leaves their rows in place.
         */
        val SCHEMA = listOf(
            "CREATE TABLE IF NOT EXISTS `files` (`path` TEXT NOT NULL, `name` TEXT NOT NULL, `ext` TEXT NOT NULL, " +
                "`parent` TEXT NOT NULL, `size` INTEGER NOT NULL, `modified` INTEGER NOT NULL, `accessed` INTEGER NOT NULL, " +
                "`firstSeen` INTEGER NOT NULL, `kind` TEXT NOT NULL, `source` TEXT NOT NULL, `takenAt` INTEGER, `lat` REAL, " +
                "`lon` REAL, `place` TEXT, `camera` INTEGER NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, " +
                "`durationMs` INTEGER NOT NULL, `analyzed` INTEGER NOT NULL, `labels` TEXT NOT NULL, `ocr` TEXT NOT NULL, " +
                "`textChars` INTEGER NOT NULL, `faces` INTEGER NOT NULL, `faceArea` REAL NOT NULL, `blur` REAL NOT NULL, " +
                "`brightness` REAL NOT NULL, `dhash` INTEGER NOT NULL, `scanId` INTEGER NOT NULL, PRIMARY KEY(`path`))",
            "CREATE INDEX IF NOT EXISTS `index_files_kind` ON `files` (`kind`)",
            "CREATE INDEX IF NOT EXISTS `index_files_parent` ON `files` (`parent`)",
            "CREATE TABLE IF NOT EXISTS `batches` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `kind` TEXT NOT NULL, " +
                "`title` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `count` INTEGER NOT NULL, `bytes` INTEGER NOT NULL, " +
                "`undone` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `moves` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `batchId` INTEGER NOT NULL, " +
                "`fromPath` TEXT NOT NULL, `toPath` TEXT NOT NULL, `at` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `trash` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `batchId` INTEGER NOT NULL, " +
                "`originalPath` TEXT NOT NULL, `path` TEXT NOT NULL, `size` INTEGER NOT NULL, `kind` TEXT NOT NULL, " +
                "`createdAt` INTEGER NOT NULL, `reason` TEXT NOT NULL, `isDir` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `vault` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, " +
                "`originalPath` TEXT NOT NULL, `encFile` TEXT NOT NULL, `thumbFile` TEXT, `mime` TEXT NOT NULL, " +
                "`size` INTEGER NOT NULL, `addedAt` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `keep` (`path` TEXT NOT NULL, `at` INTEGER NOT NULL, PRIMARY KEY(`path`))",
            "CREATE TABLE IF NOT EXISTS `geo` (`key` TEXT NOT NULL, `place` TEXT NOT NULL, PRIMARY KEY(`key`))",
        )
    }
}
