/*
 * Indexes storage in two phases: a file scan on the IO dispatcher, then on-device analysis of
 * pending items on the Default dispatcher. Progress is published under the PHASE, PROGRESS and
 * PROGRESS_MAX keys so observers can follow each phase. A silent ongoing notification keeps the
 * work in the foreground. After each phase the cached scan state is cleared. When both phases
 * finish, the completion time is stored and the widget is refreshed.
 */
package com.ellerix.app.work

import android.content.Context
import android.content.pm.ServiceInfo
import android.os.Environment
import androidx.core.app.NotificationCompat
import androidx.glance.appwidget.updateAll
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.ellerix.app.R
import com.ellerix.app.di.ServiceLocator
import com.ellerix.app.files.dao.analyzePending
import com.ellerix.app.files.dao.fileScanJob
import com.ellerix.app.widget.MemoryWidget
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Varre o armazenamento e, logo em seguida, roda a extração on-device em background.
 * Estado por setProgress; notificação em foreground durante o trabalho.
 */
class IndexWorker(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        // Unlike the daily and weekly workers, a missing storage permission reports failure here.
        ServiceLocator.init(applicationContext)
        if (!Environment.isExternalStorageManager()) return Result.failure()
        // If promotion to the foreground throws, the exception is swallowed and the work continues
        // as ordinary background work.
        runCatching {
            setForeground(createForegroundInfo("Lendo seus arquivos…"))
        }
        setProgress(workDataOf(PHASE to "scan", PROGRESS to 0))
        withContext(Dispatchers.IO) {
            fileScanJob(
                context = ServiceLocator.mediaScanContext,
                onProgress = { n ->
                    setProgressAsync(workDataOf(PHASE to "scan", PROGRESS to n))
                }
            )
        }
        // Clearing the cache after each phase means later readers rebuild it from the updated
        // index instead of using stale results.
        ServiceLocator.scanState().snapshot = null
        setProgress(workDataOf(PHASE to "analyze", PROGRESS to 0))
        withContext(Dispatchers.Default) {
            analyzePending(
                extractor = ServiceLocator.photoExtractor(),
                onProgress = { done, total ->
                    setProgress(workDataOf(PHASE to "analyze", PROGRESS to done, PROGRESS_MAX to total))
                }
            )
        }
        ServiceLocator.scanState().snapshot = null
        // The finish time is stored in epoch milliseconds under "lastIndexAt", and only after both
        // phases complete.
        ServiceLocator.settings.prefs.edit().putLong("lastIndexAt", System.currentTimeMillis()).apply()
        runCatching {
            MemoryWidget().updateAll(applicationContext)
        }
        return Result.success()
    }

    /**
     * WorkManager calls this when it needs foreground info itself, for instance for expedited work
     * on older platform versions. It uses more generic text than doWork.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo =
        createForegroundInfo("Organizando o índice…")

    /**
     * Builds the notification on the "index" channel and marks it ongoing and silent. Every call
     * uses the same id, so a later call replaces the earlier notification instead of adding
     * another.
     */
    fun createForegroundInfo(text: String): ForegroundInfo {
        val notification = NotificationCompat.Builder(applicationContext, "index")
            .setSmallIcon(R.drawable.ic_widget)
            .setContentTitle("Ellerix")
            .setContentText(text)
            .setOngoing(true)
            .setSilent(true)
            .build()
        // The data-sync foreground service type is passed along with the fixed notification id.
        return ForegroundInfo(NOTIF_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
    }

    companion object {
        const val UNIQUE = "index"
        const val PHASE = "phase"          // String: "scan" | "analyze"
        const val PROGRESS = "n"           // Int: progresso da fase atual
        const val PROGRESS_MAX = "max"     // Int: total da fase atual
        private const val NOTIF_ID = 1
    }
}
