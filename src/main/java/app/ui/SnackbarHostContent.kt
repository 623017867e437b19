package app.ui

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The shell Scaffold's snackbar host (selector 9, from ScreenContentLambda): SnackbarHost over the shell's host state. */
class SnackbarHostContent(private val selector: Int, private val hostState: SnackbarHostState) : (Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = { SnackbarHost(hostState) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, flags: Int) = (content as (Composer, Int) -> Unit)(composer, flags)
}
