package app.actions

import androidx.compose.runtime.MutableState

/** SearchScreen's example chip onClick (selector 17): the example becomes the query. */
class ExampleQueryAction(private val example: Any?, private val selector: Int, private val state: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Any?>).value = example
    }
}
