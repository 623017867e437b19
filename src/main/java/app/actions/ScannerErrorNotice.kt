/*
 * Shows a snackbar with a fixed prefix followed by the exception's message.
 */
package app.actions

import androidx.compose.material3.SnackbarHostState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun scannerErrorNotice(sink: SnackbarHostState, error: Exception) {
    val text = "Scanner indisponível: ${error.message}"
    sink.showSnackbar(text)
}

/** [scannerErrorNotice] as the coroutine block SnackbarErrorHandler launches (R8's suspend-lambda class form). */
class ErrorSnackbarJob(
    private val sink: SnackbarHostState,
    private val error: Exception,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scannerErrorNotice(sink, error)
}
