package H

import androidx.compose.runtime.MutableState

/** SearchScreen's onValueChange (selector 2; R8 placed it in package H): the typed text becomes the query. */
class v_2(private val selector: Int, private val state: Any?) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        (state as MutableState<Any?>).value = value
    }
}
