/*
 * Runs the weekly job: a full file scan with no progress reporting, then an expired-trash purge,
 * then an optional cleanup tip. The tip is controlled by the "weeklyTip" setting, which defaults
 * to on. It is posted only when the cleaner's selected items add up to at least 200 MiB.
 */
package com.ellerix.app.work

import android.content.Context
import android.os.Environment
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.ellerix.app.cleanup.NotificationHelper
import com.ellerix.app.di.ServiceLocator
import com.ellerix.app.files.dao.fileScanJob
import com.ellerix.app.util.DateFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WeeklyWorker(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        ServiceLocator.init(applicationContext)
        // Returns success without storage access, so WorkManager does not retry this worker.
        if (!Environment.isExternalStorageManager()) return Result.success()
        // Semanal: varredura completa do índice.
        withContext(Dispatchers.IO) {
            fileScanJob(context = ServiceLocator.mediaScanContext)
        }
        // The purge runs after the full scan.
        ServiceLocator.trashPurger().purgeExpired()

        // Dica da semana.
        if (!ServiceLocator.settings.prefs.getBoolean("weeklyTip", true)) return Result.success()
        val items = ServiceLocator.cleaner().scan()
        val total = items.sumOf { it.selectedSize() }
        // The threshold is 200 × 1024 × 1024 = 209,715,200 bytes. For example, 150 MiB stays quiet
        // and 250 MiB posts the tip.
        if (total >= 200L * 1024 * 1024) {
            // The item with the largest selected size is named in the text. The generic text is
            // used only when there are no items.
            val top = items.maxByOrNull { it.selectedSize() }
            NotificationHelper.show(
                applicationContext,
                "tips",
                2,
                "Você pode liberar ${DateFormatter.formatSize(total)}",
                top?.let { "A maior parte está em: ${it.title}. Toque para revisar." } ?: "Toque para revisar.",
                "cleanup"
            )
        }
        return Result.success()
    }
}
