/*
 * Runs WeeklyWorker on storage holding one large, old archive, with all-files access and
 * notification permission granted before each test. With weeklyTip untouched, one notification on
 * channel tips must name the freeable size and the largest group. With weeklyTip committed false
 * before the run, nothing may be posted.
 */
package com.ellerix.app.work

import android.Manifest
import android.app.NotificationManager
import android.os.Environment
import androidx.core.app.NotificationCompat
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.ellerix.app.Screen
import com.ellerix.app.di.ServiceLocator
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import java.io.File
import java.io.RandomAccessFile
import java.util.UUID
import java.util.concurrent.Executor

/** The weekly worker: scan, purge and the "Você pode liberar" tip on channel "tips". */
@RunWith(RobolectricTestRunner::class)
class WeeklyWorkerTest {
    private val context = RuntimeEnvironment.getApplication()
    private val root: File = Environment.getExternalStorageDirectory()
    /**
     * A getter, so every read returns the notifications posted so far, not a snapshot taken at
     * construction.
     */
    private val notifications get() = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications

    @Before
    fun oldArchive() {
        ServiceLocator.init(context)
        ShadowEnvironment.addExternalDir(root.absolutePath)
        Screen.grantAllFilesAccess(context)
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // 250 MiB (sparse), untouched for 200 days: a preselected archive
        val zip = File(root, "Download/backup.zip").apply { parentFile!!.mkdirs() }
        // setLength extends the file without writing data: 250 shl 20 is 262,144,000 bytes, 250
        // MiB.
        RandomAccessFile(zip, "rw").use { it.setLength(250L shl 20) }
        // 200 days is 17,280,000,000 ms, so the modification time lies 200 days in the past.
        zip.setLastModified(System.currentTimeMillis() - 200L * 24 * 60 * 60 * 1000)
    }

    /** runs WeeklyWorker as WorkManager builds it: its default factory, from the class name */
    private fun runWorker() {
        @Suppress("UNCHECKED_CAST")
        val done = Futures.immediateVoidFuture() as ListenableFuture<Void>
        val direct = Executor { it.run() }
        val factory = Configuration.Builder().build().workerFactory
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, direct,
            Dispatchers.Default, WorkManagerTaskExecutor(direct), factory, { _, _, _ -> done }, { _, _, _ -> done },
        )
        // Built from the class name by the default factory, with a direct executor and completed
        // update futures; the success assertion fails every test whose run does not succeed.
        val worker = factory.createWorkerWithDefaultFallback(context, WeeklyWorker::class.java.name, params)!!
        assertEquals(ListenableWorker.Result.success(), worker.startWork().get())
    }

    @Test
    fun tipNamesTheFreeableSizeAndTheLargestGroup() {
        runWorker()
        val tip = notifications.single()
        assertEquals("tips", tip.channelId)
        // The title formats the same 250 MiB byte count, so it matches whatever
        // DateFormatter.formatSize prints for it.
        assertEquals("Você pode liberar ${com.ellerix.app.util.DateFormatter.formatSize(250L shl 20)}", tip.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals(
            "A maior parte está em: Arquivos compactados. Toque para revisar.",
            tip.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString(),
        )
    }

    @Test
    fun noTipWhenTheSettingIsOff() {
        // commit writes synchronously, so the worker reads weeklyTip as false.
        ServiceLocator.settings.prefs.edit().putBoolean("weeklyTip", false).commit()
        runWorker()
        assertEquals(0, notifications.size)
    }
}
