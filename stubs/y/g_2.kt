package y

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/**
 * Adapter (Kotlin) for Arrangement.SpacedAligned under the name y.g_2: the files build it as `new y.g_2(space)`, R8's
 * shortened form of Arrangement.spacedBy(space.dp). The real constructor is private/synthetic and the interface's
 * spacing getter is mangled (getSpacing-D9Ej5fM), so neither the map nor a Java class can say it.
 */
class g_2(space: Float) : Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp)
