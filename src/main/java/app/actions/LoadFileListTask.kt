/*
 * Publishes on-this-day groups to the produce-state; if the fallback lookup also finds nothing, an
 * empty list is published.
 */
package app.actions

import androidx.compose.runtime.ProduceStateScope
import com.ellerix.app.di.ServiceLocator
import app.trash.DailyFileGroup

suspend fun loadFileListTask(itemsState: ProduceStateScope<List<DailyFileGroup>>) {
    var items = ServiceLocator.memories().findOnThisDay()
    // Nothing found with the default lookup: retry with a value of 3
    if (items.isEmpty()) {
        items = ServiceLocator.memories().findOnThisDay(3)
    }
    itemsState.value = items
}
