/*
 * Runs a search for the typed query after a pause, off the main thread, and publishes the result
 * and a loading flag to Compose state.
 */
package app.actions

import androidx.compose.runtime.MutableState
import app.trash.RankedSearch
import com.ellerix.app.di.ServiceLocator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

class SearchDebounceAction(
    private val queryState: MutableState<String>,
    private val resultState: MutableState<Pair<*, *>?>,
    private val loadingState: MutableState<Boolean>,
    completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    /** The LaunchedEffect block SearchScreen builds (R8's suspend-lambda class form, with its completion). */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val current = queryState.value
        // A blank query clears the result at once and never touches the loading flag.
        if (current.isBlank()) {
            resultState.value = null
            return
        }
        // Espera a digitação parar antes de buscar.
        delay(350)
        loadingState.value = true
        val cache = ServiceLocator.fileCache()
        // The query is read again after the delay, so the search uses the latest text rather than
        // the value checked above.
        val query = queryState.value
        // Ranking runs on the Default dispatcher, keeping the CPU work off the UI thread. The
        // loading flag stays true until it returns, throws or is cancelled by a newer query.
        try {
            val result = withContext(Dispatchers.Default) {
                RankedSearch(query, cache, 300).search()
            }
            resultState.value = result
        } finally {
            loadingState.value = false
        }
    }
}
