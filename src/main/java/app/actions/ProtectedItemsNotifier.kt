/*
 * Passes the paths to the scanner's insert-and-refresh, clears the refresh-key state, then shows how
 * many items were protected; an empty set reports zero.
 */
package app.actions

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import com.ellerix.app.di.ServiceLocator

suspend fun protectedItemsNotifier(
    idsToDelete: Set<String>,
    sink: SnackbarHostState,
    photoRefreshKeyState: MutableState<Set<String>>,
) {
    ServiceLocator.scanner().insertAndRefresh(idsToDelete)
    photoRefreshKeyState.value = emptySet()
    sink.showSnackbar("${idsToDelete.size} itens protegidos")
}
