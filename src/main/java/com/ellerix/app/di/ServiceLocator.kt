package com.ellerix.app.di

import android.content.Context
import androidx.room.Room
import app.files.dao.MediaScanContext
import app.files.dao.PhotoMetadataExtractor
import app.settings.SettingsStore
import app.trash.FileCache
import app.trash.GalleryRepository
import app.trash.MemoryPicker
import app.trash.FileCleaner
import app.trash.TrashPurger
import app.trash.VaultCipher
import com.ellerix.app.cleanup.NotificationHelper
import com.ellerix.app.data.AppDb
import keystore.AndroidKeyStoreStandIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Holds the app's single instances; [init] builds them once per process (MainActivity, the
 * widget and the workers call it before use).
 */
object ServiceLocator {
    private lateinit var db: AppDb

    @JvmStatic
    lateinit var settings: SettingsStore
        private set

    /** the database and context that a storage scan works on */
    @JvmStatic
    lateinit var mediaScanContext: MediaScanContext
        private set

    private var app: Context? = null

    /** builds the instances on the application's first call; later calls keep them */
    @JvmStatic
    @Synchronized
    fun init(context: Context) {
        val app = context.applicationContext
        if (app === this.app) return
        this.app = app
        db = Room.databaseBuilder(app, AppDb::class.java, AppDb.NAME).build()
        settings = SettingsStore(app)
        mediaScanContext = MediaScanContext(app, db)
        fileCache = FileCache(db)
        AndroidKeyStoreStandIn.install()
        trash = TrashPurger(app, db)
        vaultStore = VaultCipher(app, db)
        photoExtractor = PhotoMetadataExtractor(app, db)
        cleaner = FileCleaner(app, db)
        NotificationHelper.createChannels(app)
        picker = MemoryPicker(db)
        repository = lazyOf(GalleryRepository(app, db))
    }

    @JvmStatic
    fun database(): AppDb = db

    private lateinit var fileCache: FileCache

    /** the search's cache of the index */
    @JvmStatic
    fun fileCache(): FileCache = fileCache

    private lateinit var trash: TrashPurger
    private lateinit var vaultStore: VaultCipher

    /** the trash (callers also say trashManager(), trashVault(), TrashRepository) */
    @JvmStatic
    fun trashPurger(): TrashPurger = trash

    @JvmStatic
    fun trashManager(): TrashPurger = trash

    @JvmStatic
    fun trashVault(): TrashPurger = trash

    /** the encrypted vault (callers also say getVaultCipher()) */
    @JvmStatic
    fun vault(): VaultCipher = vaultStore

    @JvmStatic
    fun getVaultCipher(): VaultCipher = vaultStore

    private lateinit var photoExtractor: PhotoMetadataExtractor

    /** the on-device photo analysis (labels, objects, text, sharpness, hash, place) */
    @JvmStatic
    fun photoExtractor(): PhotoMetadataExtractor = photoExtractor

    /** IndexWorker's name for the search's cache of the index, which it drops after each phase */
    @JvmStatic
    fun scanState(): FileCache = fileCache

    private lateinit var picker: MemoryPicker

    /** "on this day" memories (callers also say memories()) */
    @JvmStatic
    fun memoryPicker(): MemoryPicker = picker

    @JvmStatic
    fun memories(): MemoryPicker = picker

    /** the gallery's albums: organizing and its undo (`repository.value.undoOrganize(batchId)`) */
    @JvmStatic
    lateinit var repository: Lazy<GalleryRepository>
        private set

    private lateinit var cleaner: FileCleaner

    /** the cleanup suggestions (callers also say cleaner(), scanner(), appState(), repository()) */
    @JvmStatic
    fun fileCleaner(): FileCleaner = cleaner

    @JvmStatic
    fun cleaner(): FileCleaner = cleaner

    @JvmStatic
    fun scanner(): FileCleaner = cleaner

    @JvmStatic
    fun appState(): FileCleaner = cleaner

    @JvmStatic
    fun repository(): FileCleaner = cleaner

    /** work that outlives a screen (the snackbar after a move to the trash) */
    @JvmStatic
    val appScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** the file the viewer shows; saving it to the vault clears it */
    class ViewerSession {
        @Volatile
        var currentFile: String? = null
    }

    private val viewerSession = ViewerSession()

    @JvmStatic
    fun viewerSession(): ViewerSession = viewerSession
}
