/*
 * Shows a single snackbar saying the index update has started.
 */
package app.actions

import androidx.compose.material3.SnackbarHostState

/** Avisa que a atualização do índice começou. */
class UpdateIndexMessageAction(
    private val snackbarHost: SnackbarHostState,
) {
    suspend operator fun invoke() {
        snackbarHost.showSnackbar("Atualizando índice…")
    }
}
