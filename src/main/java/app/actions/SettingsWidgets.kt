@file:JvmName("SettingsWidgets")

package app.actions

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

/** A settings row's title and subtitle; a disabled row is drawn faded. */
@Composable
fun SettingRow(title: String, subtitle: String, modifier: Modifier = Modifier, enabled: Boolean = true) {
    Column(modifier.alpha(if (enabled) 1f else 0.5f)) {
        Text(title, style = MaterialTheme.typography.bodyLarge)
        Text(subtitle, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}
