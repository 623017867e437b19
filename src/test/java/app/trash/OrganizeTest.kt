/*
 * Checks album organizing end to end on Robolectric's external storage. Four index rows describe
 * real files, CategorizeMedia turns them into album plans, and OrganizeFiles moves the files while
 * reporting progress. The repository's undo then reverses the batch by its id. The steps must run
 * in that order, because OrganizeFiles consumes the plans and the undo needs the batch id that
 * OrganizeFiles returns.
 */
package app.trash

import android.os.Environment
import com.ellerix.app.di.ServiceLocator
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** Organizing the gallery into albums (CategorizeMedia, OrganizeFiles) and its undo. */
@RunWith(RobolectricTestRunner::class)
class OrganizeTest {
    private val root: File = Environment.getExternalStorageDirectory()

    /**
     * Each file's contents are its own relative path, so a moved file can be identified by reading
     * it; the parent folders are created first.
     */
    private fun file(rel: String) = File(root, rel).apply { parentFile!!.mkdirs(); writeText(rel) }

    @Test
    fun organizeMovesIntoAlbumFoldersAndUndoPutsThemBack() = runBlocking {
        ServiceLocator.init(RuntimeEnvironment.getApplication())
        val db = ServiceLocator.database()
        val shot = file("Pictures/Screenshots/tela.png")
        val page = file("DCIM/Camera/recibo.jpg")
        val plain = file("DCIM/Camera/gato.jpg")
        val filed = file("Pictures/Prints/antigo.png") // already in an album folder
        db.fileDao().insertAll(
            listOf(
                row(shot.path, null, source = "SCREENSHOT"),
                row(page.path, 1_000L, analyzed = 1, textChars = 300),
                row(plain.path, 2_000L, analyzed = 1),
                row(filed.path, null, source = "SCREENSHOT"),
            )
        )
        val repo = ServiceLocator.repository.value

        // Only the screenshot and the photo with 300 text characters get a plan; the plain
        // analyzed camera photo and the file already under Pictures/Prints get none.
        val plans = CategorizeMedia(repo).run()
        assertEquals(listOf(PhotoCategory.PRINTS, PhotoCategory.DOCS), plans.map { it.album })
        assertEquals(listOf(listOf("Pictures/Prints"), listOf("Pictures/Documentos")), plans.map { it.getPaths() })

        val progress = mutableListOf<Pair<Int, Int>>()
        val (batchId, moved) = OrganizeFiles(plans, repo) { i, n -> progress += i to n }.run()
        assertEquals(2, moved)
        // The callback gets (done, total) after each move: two files give 1 to 2, then 2 to 2.
        assertEquals(listOf(1 to 2, 2 to 2), progress)
        val newShot = File(root, "Pictures/Prints/tela.png")
        val newPage = File(root, "Pictures/Documentos/recibo.jpg")
        assertTrue(newShot.exists() && newPage.exists())
        assertFalse(shot.exists() || page.exists())
        assertEquals("Pictures/Screenshots/tela.png", newShot.readText())
        // the index follows the files
        assertEquals(newPage.parent, db.fileDao().getFile(newPage.path)!!.parent)
        // The row under the old path is gone rather than duplicated, so the index holds each moved
        // file once.
        assertEquals(null, db.fileDao().getFile(page.path))

        assertEquals(2, repo.undoOrganize(batchId))
        assertTrue(shot.exists() && page.exists())
        assertFalse(newShot.exists() || newPage.exists())
        assertEquals("recibo.jpg", db.fileDao().getFile(page.path)!!.name)
        assertTrue(plain.exists() && filed.exists())
    }
}
