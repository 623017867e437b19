/*
 * Exercises the indexing pipeline on two PNGs drawn into Robolectric's external storage before
 * each test, one with printed text and one blank. Tests call the scan and analysis functions
 * directly, and run IndexWorker through WorkManager's default factory with a progress updater that
 * records each Data it reports. Two more tests trigger the UI actions that re-queue indexing and
 * read their snackbar messages; they first install an in-memory WorkManager with a direct
 * executor, so the unique IndexWorker work can be counted afterwards.
 */
package com.ellerix.app.work

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Environment
import androidx.compose.material3.SnackbarHostState
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.TestWorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.actions.IndexScheduler
import app.actions.ReindexAllPhotosAction
import com.ellerix.app.Screen
import com.ellerix.app.di.ServiceLocator
import com.ellerix.app.files.dao.analyzePending
import com.ellerix.app.files.dao.fileScanJob
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.util.UUID
import java.util.concurrent.Executor
import kotlinx.coroutines.Dispatchers

/** Photo analysis, IndexWorker and "Reanalisar fotos" on files made under Robolectric's storage. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class IndexingTest {
    private val context = RuntimeEnvironment.getApplication()
    private val root: File = Environment.getExternalStorageDirectory()
    private val dao get() = ServiceLocator.database().fileDao()

    @Before
    fun files() {
        ServiceLocator.init(context)
        // Environment.isExternalStorageManager() reads the first external volume
        ShadowEnvironment.addExternalDir(root.absolutePath)
        png("Pictures/recibo.png", "RECIBO DE COMPRA")
        png("Pictures/gone.png", "")
    }

    /** a white picture with [text] printed large in black */
    private fun png(path: String, text: String) {
        // 900×200 leaves room for 72 px text drawn from x 40 with its baseline at y 130, and PNG
        // is lossless, so the glyph edges reach the decoder unchanged.
        val bmp = Bitmap.createBitmap(900, 200, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmp)
        canvas.drawColor(Color.WHITE)
        canvas.drawText(text, 40f, 130f, Paint().apply { color = Color.BLACK; textSize = 72f; isAntiAlias = true })
        val f = File(root, path).apply { parentFile!!.mkdirs() }
        f.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * Looks a row up by absolute path; the !! fails the test at once if the scan did not index
     * that file.
     */
    private fun row(name: String) = runBlocking { dao.getFile(File(root, "Pictures/$name").absolutePath)!! }

    @Test
    fun analyzeReadsPrintedTextAndMarksEveryFile() = runBlocking {
        fileScanJob(ServiceLocator.mediaScanContext)
        // Deleting after the scan leaves gone.png with an index row but no file, so analysis hits
        // the decode-failure case.
        File(root, "Pictures/gone.png").delete()
        // Both queued rows count as processed: the readable one and the one that fails to decode.
        assertEquals(2, analyzePending(ServiceLocator.photoExtractor()))

        val recibo = row("recibo.png")
        assertEquals(1, recibo.analyzed)
        assertTrue(recibo.ocr, recibo.ocr.contains("RECIBO DE COMPRA"))
        // 14 equals the 16 characters of RECIBO DE COMPRA minus its two spaces.
        assertEquals(14, recibo.textChars)
        assertEquals("", recibo.labels) // the labelling stand-in finds nothing
        // The white background puts mean brightness above the 128 midpoint; a nonzero blur and
        // dhash show that those values were computed.
        assertTrue(recibo.blur > 0f && recibo.brightness > 128f && recibo.dhash != 0L)
        // a file gone since the scan can't be decoded: marked -1, so it leaves the queue
        assertEquals(-1, row("gone.png").analyzed)
        assertEquals(0, dao.countUnanalyzed())
    }

    @Test
    fun indexWorkerReportsBothPhasesAndStoresLastIndexAt() = runBlocking {
        Screen.grantAllFilesAccess(context)
        val progress = mutableListOf<Data>()
        @Suppress("UNCHECKED_CAST")
        val done = Futures.immediateVoidFuture() as ListenableFuture<Void>
        // built as WorkManager builds a worker: its default factory, from the class name
        val direct = Executor { it.run() }
        // The third lambda is the progress updater: it appends each reported Data to progress,
        // which is how the phases are read back.
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, direct,
            Dispatchers.Default, WorkManagerTaskExecutor(direct), Configuration.Builder().build().workerFactory,
            { _, _, data -> progress += data; done }, { _, _, _ -> done },
        )
        val worker = Configuration.Builder().build().workerFactory
            .createWorkerWithDefaultFallback(context, IndexWorker::class.java.name, params)!!
        val before = System.currentTimeMillis()
        assertEquals(ListenableWorker.Result.success(), worker.startWork().get())

        // distinct keeps first-seen order, so repeated updates within a phase collapse and the
        // list shows scan before analyze.
        val phases = progress.mapNotNull { it.getString(IndexWorker.PHASE) }.distinct()
        assertEquals(listOf("scan", "analyze"), phases)
        assertTrue(ServiceLocator.settings.prefs.getLong("lastIndexAt", 0) >= before)
        assertEquals(1, row("recibo.png").analyzed)
    }

    @Test
    fun reanalyzeResetsTheMarksAndEnqueuesIndexWork() = runBlocking {
        val direct = Executor { it.run() }
        // WorkManager's own in-memory set-up for tests (its AAR resources are not in this host's app)
        WorkManagerImpl.setDelegate(
            TestWorkManagerImpl(context, Configuration.Builder().setExecutor(direct).build(), WorkManagerTaskExecutor(direct))
        )
        fileScanJob(ServiceLocator.mediaScanContext)
        analyzePending(ServiceLocator.photoExtractor())
        assertEquals(0, dao.countUnanalyzed())

        val snackbar = SnackbarHostState()
        // showSnackbar suspends until the message is dismissed or times out, so the action runs as
        // a child that is cancelled once its message is checked.
        val action = launch { ReindexAllPhotosAction(context, snackbar)() }
        // yield hands runBlocking's single thread to the launched coroutine until it has shown the
        // snackbar.
        while (snackbar.currentSnackbarData == null) yield()
        assertEquals("Reanalisando todas as fotos…", snackbar.currentSnackbarData!!.visuals.message)
        action.cancel()

        // without all-files access the enqueued worker stops at once, so the reset marks stay
        assertEquals(2, dao.countUnanalyzed())
        val work = WorkManager.getInstance(context).getWorkInfosForUniqueWork(IndexWorker.UNIQUE).get()
        assertEquals(1, work.size)
    }

    @Test
    fun updateNowEnqueuesIndexWorkAndSaysSo() = runBlocking {
        val direct = Executor { it.run() }
        WorkManagerImpl.setDelegate(
            TestWorkManagerImpl(context, Configuration.Builder().setExecutor(direct).build(), WorkManagerTaskExecutor(direct))
        )
        val snackbar = SnackbarHostState()
        // "Atualizar agora" is IndexScheduler's context-first constructor (its scope is a ContextScope)
        val updateNow = IndexScheduler::class.java.constructors.first { it.parameterTypes[0] == Context::class.java }
            .newInstance(context, CoroutineScope(coroutineContext), snackbar) as () -> Any?
        updateNow()
        while (snackbar.currentSnackbarData == null) yield()
        assertEquals("Atualizando índice…", snackbar.currentSnackbarData!!.visuals.message)
        // Dismissing resumes the suspended showSnackbar, so that child ends and runBlocking can
        // return.
        snackbar.currentSnackbarData!!.dismiss()
        assertEquals(1, WorkManager.getInstance(context).getWorkInfosForUniqueWork(IndexWorker.UNIQUE).get().size)
    }
}
