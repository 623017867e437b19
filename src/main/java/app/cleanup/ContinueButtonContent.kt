package app.cleanup

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** StorageScreens.ContinueButton's content: the label "Continuar agora". */
class ContinueButtonContent : (RowScope, Composer, Int) -> Unit {
    private val content: @Composable RowScope.() -> Unit = { Text("Continuar agora") }

    // through W.a_2: Kotlin's cast to a 3-argument function type checks the arity of the first FunctionN the
    // compiled composable lambda implements (Function2), and fails
    override fun invoke(scope: RowScope, composer: Composer, flags: Int) {
        W.a_2.wrap(content).invoke(scope, composer, flags)
    }
}
