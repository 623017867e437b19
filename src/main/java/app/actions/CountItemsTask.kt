/*
 * Fills the daily-photo and on-this-day count states from the memories service, only while photos
 * are visible.
 */
package app.actions

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.ellerix.app.di.ServiceLocator
import app.files.dao.FileEntry

suspend fun countItemsTask(
    visibleState: State<Int>,
    dailyPhotoState: MutableState<FileEntry?>,
    onThisDayTotalState: MutableState<Int?>,
) {
    // A zero or negative count returns early and leaves both states untouched.
    if (visibleState.value <= 0) return

    dailyPhotoState.value = ServiceLocator.memories().loadDailyPhoto()
    // Sums item counts across all groups, so two groups of 3 and 4 items give 7.
    onThisDayTotalState.value = ServiceLocator.memories().findOnThisDay()
        .sumOf { it.items.size }
}

/** [countItemsTask] as the LaunchedEffect block StorageScreens.HomeScreen builds (R8's suspend-lambda class form). */
class CountItemsTask(
    private val visibleState: State<Int>,
    private val dailyPhotoState: MutableState<FileEntry?>,
    private val onThisDayTotalState: MutableState<Int?>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = countItemsTask(visibleState, dailyPhotoState, onThisDayTotalState)
}
