/*
 * Builds a small tree on external storage in tree() and runs fileScanJob over it, then checks the
 * rows it writes to the files table and FileDao's queries on them. The fixtures supply EXIF data
 * through ExifInterface, video metadata through ShadowMediaMetadataRetriever keyed by absolute
 * path, and dates carried only in file names. Hidden and Android/data files sit among them and
 * must stay out of the index. The first test checks each row's kind, source, dates, place and
 * size, then deletes one file, adds another and scans again. The second test reads, upserts,
 * resets and deletes rows through the DAO.
 */
package app.files.dao

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.Environment
import androidx.exifinterface.media.ExifInterface
import com.ellerix.app.di.ServiceLocator
import com.ellerix.app.files.dao.fileScanJob
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/** The index: a scan of external storage into the files table through the app's own init path, and FileDao's calls on it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FileScanJobTest {
    private val root: File = Environment.getExternalStorageDirectory()
    private val dao get() = ServiceLocator.database().fileDao()

    @Before
    fun tree() {
        // Runs before any fixture or scan, since the scan and the DAO both come from
        // ServiceLocator.
        ServiceLocator.init(RuntimeEnvironment.getApplication())
        jpeg("DCIM/Camera/IMG_0001.jpg") {
            setAttribute(ExifInterface.TAG_DATETIME_ORIGINAL, "2021:06:01 10:00:00")
            setAttribute(ExifInterface.TAG_MAKE, "Google")
            setLatLong(-23.5, -46.625)
        }
        // This photo has no EXIF, so its date can only come from its name.
        jpeg("WhatsApp/Media/WhatsApp Images/Sent/IMG-20190101-WA0001.jpg") {}
        file("Pictures/Screenshots/Screenshot_20220304-050607.png").outputStream().use {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        // Pairs of MediaMetadataRetriever key numbers and values. video() checks that 9 is the
        // duration key.
        video("Movies/clip.mp4", 9 to "5000", 5 to "20200102T030405.000Z", 23 to "+12.5000-045.2500/", 18 to "1920", 19 to "1080")
        video("Movies/VID_20200102_030405.mp4", 9 to "1000")
        video("Movies/other.mp4", 9 to "1000")
        file("Download/app.apk").writeBytes(ByteArray(300))
        file("Documents/a/b/notes.txt").writeText("notas")
        // These three files, in dot-folders and under Android/data, must be skipped. The other
        // eight make up the count.
        file(".thumbnails/t.jpg").writeText("x")
        file("Documents/.private/p.txt").writeText("x")
        file("Android/data/com.x/cache.txt").writeText("x")
    }

    @Test
    fun scanIndexesEveryVisibleFileAndARescanDropsTheDeleted() = runBlocking {
        val progress = mutableListOf<Int>()
        // The returned count and the last progress value both equal the eight visible files.
        assertEquals(8, fileScanJob(ServiceLocator.mediaScanContext) { progress += it })
        assertEquals(8, progress.last())
        // Keyed by path relative to the storage root, so the assertions can use short paths.
        val rows = dao.getAllFiles().associateBy { it.path.removePrefix(root.absolutePath + "/") }
        assertEquals(
            setOf(
                "DCIM/Camera/IMG_0001.jpg", "WhatsApp/Media/WhatsApp Images/Sent/IMG-20190101-WA0001.jpg",
                "Pictures/Screenshots/Screenshot_20220304-050607.png", "Movies/clip.mp4", "Movies/VID_20200102_030405.mp4",
                "Movies/other.mp4", "Download/app.apk", "Documents/a/b/notes.txt",
            ),
            rows.keys,
        )

        // a camera photo: EXIF date, place and make, size from its JPEG frame
        val photo = rows.getValue("DCIM/Camera/IMG_0001.jpg")
        assertEquals(listOf("IMAGE", "CAMERA", "jpg"), listOf(photo.kind, photo.source, photo.ext))
        assertEquals(local("yyyy:MM:dd HH:mm:ss", "2021:06:01 10:00:00"), photo.takenAt)
        assertEquals(-23.5, photo.lat!!, 1e-6)
        assertEquals(-46.625, photo.lon!!, 1e-6)
        assertTrue(photo.camera)
        // 8×6 is the size of the bitmap jpeg() encodes.
        assertEquals(8 to 6, photo.width to photo.height)
        assertEquals(File(photo.path).length(), photo.size)
        assertEquals(File(photo.path).lastModified(), photo.modified)
        assertEquals(photo.modified, photo.firstSeen) // first scan: no MediaStore date
        // A fresh row is not yet analysed: analyzed is 0, labels is empty and blur is -1f.
        assertEquals(listOf(0, "", -1f), listOf(photo.analyzed, photo.labels, photo.blur))

        // dates from file names, where the file has none of its own
        val sent = rows.getValue("WhatsApp/Media/WhatsApp Images/Sent/IMG-20190101-WA0001.jpg")
        assertEquals("MESSAGING_SENT", sent.source)
        // The name holds only a day, and the expected time is 12:00:00 local on that day.
        assertEquals(local("yyyyMMddHHmmss", "20190101120000"), sent.takenAt)
        assertFalse(sent.camera)
        val shot = rows.getValue("Pictures/Screenshots/Screenshot_20220304-050607.png")
        assertEquals(listOf("IMAGE", "SCREENSHOT"), listOf(shot.kind, shot.source))
        assertEquals(local("yyyyMMddHHmmss", "20220304050607"), shot.takenAt)

        // videos: the retriever's duration, UTC date, ISO-6709 place and size; a camera name counts as camera
        val clip = rows.getValue("Movies/clip.mp4")
        assertEquals(listOf("VIDEO", "MOVIES"), listOf(clip.kind, clip.source))
        assertEquals(5000L, clip.durationMs)
        // The retriever's date ends in Z, so it is read as UTC, while dates taken from names are
        // read in local time.
        assertEquals(utc("2020-01-02 03:04:05"), clip.takenAt)
        assertEquals(12.5 to -45.25, clip.lat to clip.lon)
        assertEquals(1920 to 1080, clip.width to clip.height)
        assertTrue(clip.camera)
        val named = rows.getValue("Movies/VID_20200102_030405.mp4")
        assertTrue(named.camera)
        assertEquals(local("yyyyMMddHHmmss", "20200102030405"), named.takenAt)
        val other = rows.getValue("Movies/other.mp4")
        assertFalse(other.camera)
        // There is no metadata date and no date in the name, so takenAt stays null, and the name
        // is not counted as a camera name.
        assertNull(other.takenAt)

        val apk = rows.getValue("Download/app.apk")
        assertEquals(listOf("APK", "DOWNLOAD", 300L), listOf(apk.kind, apk.source, apk.size))
        val notes = rows.getValue("Documents/a/b/notes.txt")
        // parent is the absolute path of the containing folder, not of the storage root.
        assertEquals(listOf("DOC", "DOCUMENTS", File(root, "Documents/a/b").absolutePath), listOf(notes.kind, notes.source, notes.parent))

        // rescan: a deleted file leaves the index, a new one joins it, the rest carry the new scan id
        File(root, "Download/app.apk").delete()
        file("Download/new.zip").writeBytes(ByteArray(10))
        Thread.sleep(5)
        // Still 8 files, because app.apk went and new.zip came.
        assertEquals(8, fileScanJob(ServiceLocator.mediaScanContext))
        val again = dao.getAllFiles().associateBy { it.path.removePrefix(root.absolutePath + "/") }
        assertFalse("Download/app.apk" in again)
        val zip = again.getValue("Download/new.zip")
        assertEquals("ARCHIVE", zip.kind)
        assertEquals(zip.scanId, zip.firstSeen) // a file new on a later scan is first seen at that scan
        // Every row, old or new, carries the second scan's id.
        assertEquals(setOf(zip.scanId), again.values.map { it.scanId }.toSet())
        assertTrue(zip.scanId > photo.scanId)
        // Except for scanId, the photo's row is identical after the rescan, firstSeen included.
        assertEquals(photo.copy(scanId = zip.scanId), again.getValue("DCIM/Camera/IMG_0001.jpg"))
    }

    @Test
    fun theIndexAnswersFileDaoReadsAndWrites() = runBlocking {
        fileScanJob(ServiceLocator.mediaScanContext)
        val movies = File(root, "Movies").absolutePath
        val clip = dao.getFile("$movies/clip.mp4")!!
        assertEquals(5000L, clip.durationMs)
        assertNull(dao.getFile("$movies/none.mp4"))
        assertEquals(8, dao.getAllCached().size)
        assertEquals(File(clip.path).lastModified(), dao.getAllCached().single { it.path == clip.path }.modified)
        // A LIKE pattern, so % matches the three videos under Movies.
        assertEquals(3, dao.findPathsLike("$movies/%").size)
        // images and videos wait for analysis; the others are never analysed
        assertEquals(setOf("IMAGE", "VIDEO"), dao.getUnanalyzedBatch(100).map { it.kind }.toSet())
        assertEquals(2, dao.getUnanalyzedBatch(2).size)
        // upsert: a rebuilt row replaces the row of its path
        dao.insertAll(listOf(clip.copy(analyzed = 1, labels = "Beach:0.9")))
        assertEquals(5, dao.getUnanalyzedBatch(100).size)
        dao.resetIndexMarks()
        // The reset returns the clip to the batch, so the count is 6 again.
        assertEquals(6, dao.getUnanalyzedBatch(100).size)
        // Removes the folder's three video rows, leaving 5 of 8.
        dao.deleteTree(movies, "$movies/%")
        assertEquals(5, dao.getAllFiles().size)
        assertTrue(dao.findPathsLike("$movies%").isEmpty())
    }

    private fun file(rel: String) = File(root, rel).apply { parentFile!!.mkdirs() }

    private fun jpeg(rel: String, exif: ExifInterface.() -> Unit) {
        val f = file(rel)
        // An 8×6 JPEG that ExifInterface can then open and rewrite.
        f.outputStream().use { Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        ExifInterface(f).apply { exif(); saveAttributes() }
    }

    private fun video(rel: String, vararg metadata: Pair<Int, String>) {
        // 1000 zero bytes are enough, because the shadow answers metadata by path and not from the
        // file's content.
        val f = file(rel).apply { writeBytes(ByteArray(1000)) }
        metadata.forEach { (key, value) -> ShadowMediaMetadataRetriever.addMetadata(f.absolutePath, key, value) }
        check(MediaMetadataRetriever.METADATA_KEY_DURATION == 9)
    }

    /**
     * Parsed in the default time zone, as dates from names and EXIF are expected to be.
     */
    private fun local(pattern: String, text: String) = SimpleDateFormat(pattern, Locale.US).parse(text)!!.time

    private fun utc(text: String) =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(text)!!.time
}
