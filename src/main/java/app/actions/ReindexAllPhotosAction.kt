/*
 * Clears the database's index marks, then schedules a fresh run of the indexing worker and tells
 * the user.
 */
package app.actions

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.ellerix.app.di.ServiceLocator
import com.ellerix.app.work.IndexWorker
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Coloca todas as fotos na fila de análise novamente e reagenda a indexação. */
class ReindexAllPhotosAction(
    private val context: Context,
    private val snackbarHost: SnackbarHostState,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    /** as the block that IndexScheduler launches */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // The marks are reset before the work is enqueued, so the worker that runs sees every row
        // as unmarked.
        ServiceLocator.database().fileDao().resetIndexMarks()
        val work = OneTimeWorkRequestBuilder<IndexWorker>().build()
        // The unique name "index" with REPLACE cancels any queued or running index work before
        // starting this one.
        WorkManager.getInstance(context)
            .enqueueUniqueWork("index", ExistingWorkPolicy.REPLACE, work)
        snackbarHost.showSnackbar("Reanalisando todas as fotos…")
    }
}
