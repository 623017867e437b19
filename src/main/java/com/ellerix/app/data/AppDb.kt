package com.ellerix.app.data

import androidx.room.RoomDatabase
import app.files.dao.BatchDao
import app.files.dao.KeepDao
import app.files.dao.FileDao
import app.files.dao.VaultDao
import app.files.dao.MoveDao
import app.files.dao.GeoDao
import app.files.dao.TrashDao
import com.ellerix.app.di.ServiceLocator

/**
 * The app's Room database (also called app.data.AppDatabase): the file index and the tables of
 * undo batches, moves, trash, vault, keep list and the geo cache. [AppDb_Impl] is its
 * implementation, written by hand in the shape Room generates.
 */
abstract class AppDb : RoomDatabase() {
    abstract fun fileDao(): FileDao

    /** undo batches */
    abstract fun trashBatchDao(): BatchDao

    abstract fun moveDao(): MoveDao

    abstract fun trashEntryDao(): TrashDao

    /** vault items */
    abstract fun vaultDao(): VaultDao

    abstract fun keepDao(): KeepDao

    abstract fun geoDao(): GeoDao

    companion object {
        const val NAME = "ellerix.db"

        /** the app's database, as ServiceLocator.init built it */
        @JvmStatic
        fun get(): AppDb = ServiceLocator.database()
    }
}
