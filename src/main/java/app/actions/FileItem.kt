package app.actions

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The title above a group of rows (the tools sections, "Pastas que mais ocupam"). */
@Composable
fun SectionHeader(title: String, modifier: Modifier?) {
    Text(
        title,
        (modifier ?: Modifier).padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 8.dp),
        style = MaterialTheme.typography.titleSmall,
        color = MaterialTheme.colorScheme.primary,
    )
}
