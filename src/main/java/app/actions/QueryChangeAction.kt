package app.actions

import androidx.compose.runtime.MutableState

/** SearchScreen's onValueChange (selector 2): the typed text becomes the query. */
class QueryChangeAction(private val selector: Int, private val state: Any?) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        (state as MutableState<Any?>).value = value
    }
}
