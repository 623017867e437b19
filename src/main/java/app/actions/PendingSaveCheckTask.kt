/*
 * Starts a scan only when photos are visible, the daily-photo list is still null and no load is in
 * progress.
 */
package app.actions

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.ellerix.app.di.ServiceLocator

suspend fun pendingSaveCheckTask(
    photosVisibleState: State<Int>,
    dailyPhotoState: State<List<*>?>,
    isLoadingState: State<Boolean>,
) {
    if (photosVisibleState.value > 0 && dailyPhotoState.value == null && !isLoadingState.value) {
        ServiceLocator.scanner().scan()
    }
}

/** [pendingSaveCheckTask] as the LaunchedEffect block StorageScreens.HomeScreen builds (R8's suspend-lambda class form). */
class PendingSaveCheckTask(
    private val photosVisibleState: State<Int>,
    private val dailyPhotoState: State<List<*>?>,
    private val isLoadingState: State<Boolean>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = pendingSaveCheckTask(photosVisibleState, dailyPhotoState, isLoadingState)
}
