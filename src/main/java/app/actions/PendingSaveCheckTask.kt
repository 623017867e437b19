/*
 * Starts a scan only when photos are visible, the daily-photo list is still null and no load is in
 * progress.
 */
package app.actions

import androidx.compose.runtime.State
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
