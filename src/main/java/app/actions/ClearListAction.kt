/*
 * Empties the keep table ("Voltar a sugerir"), rescans and confirms with a message.
 */
package app.actions

import androidx.compose.material3.SnackbarHostState
import com.ellerix.app.di.ServiceLocator

/** Esvazia a lista de pendentes e avisa o usuário. */
class ClearListAction(
    private val snackbarHost: SnackbarHostState,
) {
    suspend operator fun invoke() {
        ServiceLocator.database().keepDao().clearAll()
        ServiceLocator.fileCleaner().scan()
        snackbarHost.showSnackbar("Lista limpa")
    }
}
