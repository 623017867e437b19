package app.ui

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.actions.FileEntryRow
import kotlinx.coroutines.CoroutineScope

/**
 * The tools screen's scanner card under "Documentos" (selector 3, the one ToolsListBuilder builds): a tap starts the
 * document scanner (ScanLaunchAction selector 5), whose IntentSender goes to [launcher] and whose failure shows on
 * [snackbar] through [scope] (a ContextScope, which selector 5 casts it to).
 */
class ToolCardContent(
    private val context: Context,
    private val launcher: ActivityResultLauncher<*>,
    private val scope: CoroutineScope,
    private val snackbar: SnackbarHostState,
    private val selector: Int = 3,
) : (LazyItemScope, Composer, Int) -> Unit {
    private val content: @Composable LazyItemScope.() -> Unit = {
        FileEntryRow(A3.D4_2.a(), "Escanear documento", "Fotografe páginas e salve em PDF ou JPG", null, null, ScanLaunchAction(context, launcher, scope, snackbar, 5))
    }

    // Through W.a_2: Kotlin's cast to a 3-argument function type checks the arity of the first FunctionN the compiled
    // composable lambda implements (Function2), and fails.
    override fun invoke(item: LazyItemScope, composer: Composer, flags: Int) {
        W.a_2.wrap(content).invoke(item, composer, flags)
    }
}
