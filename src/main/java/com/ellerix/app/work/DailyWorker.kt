/*
 * Runs the daily maintenance pass once all-files storage access is granted: it purges expired
 * trash, queues a background index run, refreshes the memory widget, and can post a "this day"
 * reminder. Each step goes through ServiceLocator. The widget step cannot fail the worker, and the
 * reminder depends on a user setting. Every path returns success, so WorkManager never retries
 * this worker.
 */
package com.ellerix.app.work

import android.content.Context
import android.os.Environment
import androidx.glance.appwidget.updateAll
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker.Result
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.ellerix.app.cleanup.NotificationHelper
import com.ellerix.app.di.ServiceLocator
import com.ellerix.app.widget.MemoryWidget

class DailyWorker(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        // Without all-files access there is nothing to do, so the worker returns success rather
        // than failure and is not retried.
        if (!Environment.isExternalStorageManager()) return Result.success()
        ServiceLocator.trashPurger().purgeExpired()

        // Mantém o índice vivo (varredura + análise em background).
        WorkManager.getInstance(applicationContext)
            .enqueueUniqueWork(IndexWorker.UNIQUE, ExistingWorkPolicy.KEEP,
                OneTimeWorkRequestBuilder<IndexWorker>().build())

        // Atualiza o widget, à prova de falhas.
        runCatching {
            MemoryWidget().updateAll(applicationContext)
        }

        // Lembretes (toggle + contagem).
        if (!ServiceLocator.settings.prefs.getBoolean("memoryNotif", false)) return Result.success()
        val buckets = ServiceLocator.memoryPicker().findOnThisDay()
        val count = buckets.sumOf { it.items.size }
        if (count > 0) {
            // A count above zero means at least one bucket exists, so last() cannot throw here.
            // The last bucket's year is shown as the oldest one.
            val oldest = buckets.last().year
            NotificationHelper.show(
                applicationContext,
                "memories",
                3,
                "Neste dia",
                "$count lembranças deste dia — a mais antiga de $oldest",
                "memories"
            )
        }
        return Result.success()
    }
}
