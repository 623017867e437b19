/*
 * Starts a scan only when photos are visible, the cleanup groups are still null and no scan is in
 * progress.
 */
package app.actions

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.ellerix.app.di.ServiceLocator

suspend fun initialScanTask(
    photosVisibleState: State<Int>,
    groupsState: State<List<*>?>,
    scanningState: State<Boolean>,
) {
    if (photosVisibleState.value > 0 && groupsState.value == null && !scanningState.value) {
        ServiceLocator.scanner().scan()
    }
}

/** [initialScanTask] as the LaunchedEffect block StorageScreens.HomeScreen builds (R8's suspend-lambda class form). */
class InitialScanTask(
    private val photosVisibleState: State<Int>,
    private val groupsState: State<List<*>?>,
    private val scanningState: State<Boolean>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = initialScanTask(photosVisibleState, groupsState, scanningState)
}
