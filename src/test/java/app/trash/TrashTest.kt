/*
 * Exercises the trash on Robolectric's external storage, with three files of 100, 200 and 300
 * bytes written fresh before each test. moveAll sends them through the trash vault as one batch.
 * The tests then read the trash entry DAO, the batch DAO and the files on disk to check restore,
 * undo from the history, permanent deletion, emptying and expiry. The trash manager and the DAOs
 * are read through getters, so each use goes to ServiceLocator as initialized in the @Before step.
 */
package app.trash

import android.os.Environment
import androidx.compose.material3.SnackbarHostState
import app.actions.UndoBatchAction
import app.actions.purgeItemTask
import app.actions.emptyTrashTask
import app.files.dao.TrashEntry
import com.ellerix.app.di.ServiceLocator
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** The trash: move to `.EllerixLixeira` in a batch, restore, delete forever, empty, expire. */
@RunWith(RobolectricTestRunner::class)
class TrashTest {
    private val root: File = Environment.getExternalStorageDirectory()
    /**
     * Trashed files sit in one subfolder per batch id under this folder.
     */
    private val trashRoot = File(root, ".EllerixLixeira")
    private val trash get() = ServiceLocator.trashManager()
    private val dao get() = ServiceLocator.database().trashEntryDao()
    private val files = listOf("DCIM/a.jpg", "Download/b.zip", "Download/c.apk").map { File(root, it) }

    @Before
    fun three() {
        ServiceLocator.init(RuntimeEnvironment.getApplication())
        // File i gets 100·(i+1) bytes, each of value i, so the sizes are 100, 200 and 300, total
        // 600, and each file can be told apart by its length.
        files.forEachIndexed { i, f -> f.parentFile!!.mkdirs(); f.writeBytes(ByteArray(100 * (i + 1)) { i.toByte() }) }
    }

    /**
     * Trashes all three files in one call and returns (bytes freed, files moved), here 600 to 3.
     */
    private fun moveAll(): Pair<Long, Int> = runBlocking {
        ServiceLocator.trashVault().moveToTrash("Arquivos", files.map { TrashItem(it.path, it.length(), "OTHER", "teste", false) })
            .let { (freed, moved) -> freed to moved }
    }

    @Test
    fun movingMakesABatchAndEmptiesThePlaces() = runBlocking {
        assertEquals(600L to 3, moveAll())
        files.forEach { assertFalse(it.exists()) }
        val entries = dao.getAll()
        assertEquals(files.map { it.path }.toSet(), entries.map { it.originalPath }.toSet())
        val batch = entries.map { it.batchId }.distinct().single()
        // Every entry's stored file sits directly in the folder named after the single batch id.
        entries.forEach { assertEquals(File(trashRoot, "$batch"), File(it.path).parentFile) }
        // A .nomedia file keeps the trash folder out of Android's media scan.
        assertTrue(File(trashRoot, ".nomedia").exists())
    }

    @Test
    fun restorePutsOneBackInItsPlace() = runBlocking {
        val (freed, _) = moveAll()
        assertEquals(600L, freed)
        val first = dao.getAll().first { it.originalPath == files[0].path }
        assertTrue(trash.restore(first))
        // The restored file is back at its original path with its 100 bytes, and only its own
        // entry leaves the DAO.
        assertEquals(100L, files[0].length())
        assertEquals(2, dao.getAll().size)
    }

    /** the history's "Desfazer" on a trash batch puts its files back in their places and says so */
    @Test
    fun undoingTheBatchFromTheHistoryPutsItsFilesBack() = runBlocking {
        moveAll()
        val batch = ServiceLocator.database().trashBatchDao().observeAll().first().single()
        val snackbar = SnackbarHostState()
        val undo = launch { UndoBatchAction(batch, snackbar)() }
        // Polls every 10 ms, for up to 10 s, until the action posts its snackbar. The action stays
        // suspended while the snackbar is shown, so it is cancelled afterwards.
        withTimeout(10_000) { while (snackbar.currentSnackbarData == null) delay(10) }
        assertEquals("3 itens voltaram para o lugar", snackbar.currentSnackbarData!!.visuals.message)
        undo.cancel()
        files.forEachIndexed { i, f -> assertEquals(100L * (i + 1), f.length()) }
        assertTrue(dao.getAll().isEmpty())
    }

    @Test
    fun deleteForeverAndEmptyTheTrash() = runBlocking {
        moveAll()
        val one = dao.getAll().first()
        purgeItemTask(one) // the trash list's "Apagar de vez"
        assertFalse(File(one.path).exists())
        assertEquals(2, dao.getAll().size)

        val rest = dao.getAll()
        emptyTrashTask() // "Esvaziar lixeira"
        rest.forEach { assertFalse(File(it.path).exists()) }
        assertTrue(dao.getAll().isEmpty())
        // Emptying removes the stored copies only; the original paths stay empty.
        files.forEach { assertFalse(it.exists()) }
    }

    @Test
    fun purgeRemovesOnlyEntriesPastThirtyDaysAndTheirEmptyFolders() = runBlocking {
        val day = 24L * 3_600_000
        val now = System.currentTimeMillis()
        // 31 days old is past the 30-day limit; 29 days is within it.
        val old = entry(1, "old.jpg", now - 31 * day)
        val recent = entry(2, "recent.jpg", now - 29 * day)
        trash.purgeExpired()
        assertFalse(File(old.path).exists())
        // The old entry's batch folder, now empty, is removed as well.
        assertFalse(File(old.path).parentFile!!.exists())
        assertTrue(File(recent.path).exists())
        assertEquals(listOf(recent.path), dao.getAll().map { it.path })
    }

    /**
     * Plants a stored file and its entry directly, without a move, so createdAt can be set in the
     * past.
     */
    private suspend fun entry(batch: Long, name: String, createdAt: Long): TrashEntry {
        val file = File(trashRoot, "$batch/0_$name").apply { parentFile!!.mkdirs(); writeText(name) }
        val row = TrashEntry(0, batch, File(root, "DCIM/$name").path, file.path, file.length(), "IMAGE", createdAt, "teste", false)
        dao.insert(row)
        return row
    }
}
