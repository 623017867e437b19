package app.actions

import com.ellerix.app.di.ServiceLocator
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The cleanup rescan (case 2) that VaultActionLambda case 0 launches from the refresh button beside the cleanup
 * suggestions (R8's suspend-lambda class form): the cleaner's scan, which publishes the new groups.
 */
class CleanupSuspendLambda(private val caseIndex: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ServiceLocator.scanner().scan()
    }
}
