package app.cleanup

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.vector.ImageVector

/** StorageScreens.ActionTile's button content (selector 4): the icon over the label. */
class ActionTileContent(private val icon: Any?, private val selector: Int, private val label: Any?) : (RowScope, Composer, Int) -> Unit {
    private val content: @Composable RowScope.() -> Unit = {
        Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Center) {
            Icon(icon as ImageVector, null)
            Text(label as String, style = MaterialTheme.typography.labelMedium)
        }
    }

    // through W.a_2: Kotlin's cast to a 3-argument function type checks the arity of the first FunctionN the
    // compiled composable lambda implements (Function2), and fails
    override fun invoke(scope: RowScope, composer: Composer, flags: Int) {
        W.a_2.wrap(content).invoke(scope, composer, flags)
    }
}
