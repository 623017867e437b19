package M

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** StorageScreens.ContinueButton's content (R8 placed it in package M): the label "Continuar agora". */
class t2_2 : (RowScope, Composer, Int) -> Unit {
    private val content: @Composable RowScope.() -> Unit = { Text("Continuar agora") }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: RowScope, composer: Composer, flags: Int) =
        (content as (RowScope, Composer, Int) -> Unit)(scope, composer, flags)
}
