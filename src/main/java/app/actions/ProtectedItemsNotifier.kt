/*
 * Passes the paths to the scanner's insert-and-refresh, clears the selection state, then shows how
 * many items were protected; an empty set reports zero.
 */
package app.actions

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import com.ellerix.app.di.ServiceLocator
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

suspend fun protectedItemsNotifier(
    paths: Set<String>,
    sink: SnackbarHostState,
    selectionState: MutableState<Set<String>>,
) {
    ServiceLocator.scanner().insertAndRefresh(paths)
    selectionState.value = emptySet()
    sink.showSnackbar("${paths.size} itens protegidos")
}

/** [protectedItemsNotifier] as the coroutine block ScanLaunchAction's "Nunca sugerir" case launches (R8's suspend-lambda class form: a Function2 of scope and continuation). */
class ProcessSelectionTask(
    private val ids: Set<Any?>,
    private val sink: SnackbarHostState,
    private val state: MutableState<Set<Any?>>,
    completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { protectedItemsNotifier(ids as Set<String>, sink, state as MutableState<Set<String>>) }
            .startCoroutineUninterceptedOrReturn(completion)
}
