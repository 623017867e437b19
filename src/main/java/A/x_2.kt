package A

import androidx.compose.runtime.MutableState

/** SearchScreen's example chip onClick (selector 17; R8 placed it in package A): the example becomes the query. */
class x_2(private val value: Any?, private val selector: Int, private val state: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Any?>).value = value
    }
}
