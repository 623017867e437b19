/*
 * Shows a snackbar with a fixed prefix followed by the exception's message.
 */
package app.actions

import androidx.compose.material3.SnackbarHostState

suspend fun scannerErrorNotice(sink: SnackbarHostState, error: Exception) {
    val text = "Scanner indisponível: ${error.message}"
    sink.showSnackbar(text)
}
