package F

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions

/**
 * Adapter (Kotlin) for KeyboardActions under the name F.Z_2: the files call `new F.Z_2(mask, onSearch)`, R8's
 * shortened form of the $default constructor (mask 47: only onSearch given). KeyboardActions is final, so the map
 * can't say it; this holder builds the real actions, and the adapter M.B1_2 (the only place the files pass it)
 * unwraps [actions].
 */
class Z_2(mask: Int, onSearch: Any?) {
    @Suppress("UNCHECKED_CAST")
    val actions: KeyboardActions =
        KeyboardActions(onSearch = if (mask and 16 != 0) null else onSearch as ((KeyboardActionScope) -> Unit)?)
}
