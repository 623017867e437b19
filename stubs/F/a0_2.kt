package F

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction

/**
 * Adapter (Kotlin) for KeyboardOptions under the name F.a0_2: the files call `new F.a0_2(imeAction, mask)`, R8's
 * shortened form of the $default constructor (only imeAction given; mask bit 3 clear). KeyboardOptions is final and its
 * constructors take value classes plus a marker, so the map can't say it; this holder builds the real options, and the
 * adapter M.B1_2 (the only place the files pass it) unwraps [options].
 */
class a0_2(imeAction: Int, mask: Int) {
    val options: KeyboardOptions =
        if (mask and 8 != 0) KeyboardOptions.Default else KeyboardOptions(imeAction = imeActionOf(imeAction))

    private fun imeActionOf(value: Int): ImeAction = when (value) {
        0 -> ImeAction.None
        1 -> ImeAction.Default
        2 -> ImeAction.Go
        3 -> ImeAction.Search
        4 -> ImeAction.Send
        5 -> ImeAction.Previous
        6 -> ImeAction.Next
        7 -> ImeAction.Done
        else -> ImeAction.Unspecified
    }
}
