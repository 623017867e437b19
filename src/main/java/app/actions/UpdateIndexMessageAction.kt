/*
 * Shows a single snackbar saying the index update has started.
 */
package app.actions

import androidx.compose.material3.SnackbarHostState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Avisa que a atualização do índice começou. */
class UpdateIndexMessageAction(
    private val snackbarHost: SnackbarHostState,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    /** as the block that IndexScheduler launches */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        snackbarHost.showSnackbar("Atualizando índice…")
    }
}
