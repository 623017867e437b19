/*
 * Exercises the encrypted vault against Robolectric storage. archive puts a file in through
 * VaultFileWriter and fetches its VaultItem row; the open, thumbnail, restore and delete helpers
 * then all work from that row. Opening runs VaultCopyTask on the IO dispatcher and returns a plain
 * copy in the cache, and VaultCacheClearer removes such copies. The tests check that the original
 * is gone, that the stored bytes hide the plain text, that round trips give back the same bytes,
 * and that one changed byte makes opening and restoring fail.
 */
package app.trash

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Environment
import app.actions.VaultCacheClearer
import app.files.dao.VaultItem
import com.ellerix.app.di.ServiceLocator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File
import kotlin.random.Random

/** The vault ("Cofre"): encrypt a file in, open it, its thumbnail, restore, delete, a tampered copy. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VaultTest {
    private val root: File = Environment.getExternalStorageDirectory()
    private val vault get() = ServiceLocator.vault()
    private val dao get() = ServiceLocator.database().vaultDao()

    @Before
    fun init() = ServiceLocator.init(RuntimeEnvironment.getApplication())

    private fun file(name: String, bytes: ByteArray) = File(root, "Documents/$name").apply { parentFile!!.mkdirs(); writeBytes(bytes) }

    /** puts the file in the vault as SaveToVaultTask does and returns its row */
    private suspend fun archive(file: File): VaultItem {
        assertTrue(VaultFileWriter(file.path, vault).archive())
        // The row is picked by original path from the first list the DAO's flow emits.
        return dao.observeAll().first().single { it.originalPath == file.path }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun open(item: VaultItem): File =
        withContext(Dispatchers.IO, VaultCopyTask(item, vault, null) as suspend CoroutineScope.() -> File)

    @Test
    fun aFileInTheVaultIsGoneEncryptedAndOpensToTheSameBytes() = runBlocking {
        val plain = "RG 12.345.678-9, CPF 123.456.789-00".toByteArray()
        val doc = file("rg.txt", plain)
        val item = archive(doc)
        assertFalse(doc.exists())
        val stored = File(item.encFile).readBytes()
        // ISO-8859-1 maps each byte to one char, so any plain digits left in the stored copy would
        // show up in this search.
        assertFalse(String(stored, Charsets.ISO_8859_1).contains("12.345.678"))
        // The text is 35 bytes, so the stored copy must be 36 bytes larger, 71 in all.
        assertEquals(4 + 4 + 12 + plain.size + 16, stored.size) // header, one record

        val opened = open(item)
        // The copy's name joins the item id and addedAt under the cache's vault_view folder.
        assertEquals(File(vault.context.cacheDir, "vault_view/${item.id}_${item.addedAt}"), opened)
        assertArrayEquals(plain, opened.readBytes())
        VaultCacheClearer(0).dispose() // the vault screen closes
        assertFalse(opened.exists())
    }

    @Test
    fun aFileOverOneChunkRestoresToItsPlace() = runBlocking {
        // A seeded Random gives the same 1,049,576 bytes on every run, just over 1 MiB.
        val plain = Random(7).nextBytes((1 shl 20) + 1000)
        val video = file("clip.bin", plain)
        val item = archive(video)
        assertArrayEquals(plain, open(item).readBytes())

        // Restore returns the File at the original path, writes the plain bytes back there, and
        // removes both the stored copy and the row.
        assertEquals(video, RestoreFileAction(item, vault)())
        assertArrayEquals(plain, video.readBytes())
        assertFalse(File(item.encFile).exists())
        assertTrue(dao.observeAll().first().isEmpty())
    }

    @Test
    fun aPhotoGetsAThumbnailAndDeleteRemovesCopiesAndRow() = runBlocking {
        val photo = File(root, "DCIM/p.jpg").apply { parentFile!!.mkdirs() }
        photo.outputStream().use { Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val item = archive(photo)
        val thumb = withContext(Dispatchers.IO, FileReadTask(item, vault, null) as suspend CoroutineScope.() -> ByteArray?)
        assertNotNull(thumb)
        val bmp = BitmapFactory.decodeByteArray(thumb, 0, thumb!!.size)
        // 800×600 comes back as 384×288: both sides are scaled by 0.48, so the aspect ratio is
        // kept.
        assertEquals(384 to 288, bmp.width to bmp.height)

        VaultItemDeleter(item, vault).delete()
        assertFalse(File(item.encFile).exists())
        assertFalse(File(item.thumbFile!!).exists())
        assertTrue(dao.observeAll().first().isEmpty())
    }

    @Test
    fun aTamperedCopyFailsToOpenAndIsNotRestored() = runBlocking {
        val doc = file("senha.txt", "segredo".toByteArray())
        val item = archive(doc)
        val enc = File(item.encFile)
        // Adds one to the last stored byte; toByte wraps 127 round to -128.
        enc.writeBytes(enc.readBytes().also { it[it.size - 1] = (it[it.size - 1] + 1).toByte() })
        assertTrue(runCatching { open(item) }.isFailure)
        // opened again, it fails again: no half-written plain copy is left to be handed out
        assertTrue(runCatching { open(item) }.isFailure)
        // Restore gives null for a copy that fails to open, and the stored copy stays where it is.
        assertNull(RestoreFileAction(item, vault)())
        assertTrue(enc.exists())
    }
}
