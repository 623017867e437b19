/*
 * Draws ActionButtonLambda's two lambdas inside real Compose containers in a Robolectric activity
 * and checks the texts they show. Host sets the content once in onCreate, and the test reads the
 * texts after the frame settles.
 */
package app.actions

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.TextButton
import androidx.compose.runtime.currentComposer
import com.ellerix.app.Screen
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A decompiled lambda, rewritten by the names step, drawn through real Compose. */
@RunWith(RobolectricTestRunner::class)
class NamesStepTest {
    class Host : ComponentActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContent {
                // The lambdas are called by hand with a receiver scope, the current composer and
                // 0. The scope is the button's RowScope here and the item's LazyItemScope on the
                // next line.
                TextButton(onClick = {}) { ActionButtonLambda.cancelAction.invoke(this, currentComposer, 0) }
                LazyColumn { item { ActionButtonLambda.galleryItemAction.invoke(this, currentComposer, 0) } }
            }
        }
    }

    @Test
    fun decompiledLambdaDrawsThroughRealCompose() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        // LazyColumn composes its items only during measure, so "Galeria" exists only after the
        // layout pass that settle runs.
        Screen.settle()
        // Comparing whole lists checks both the order and that nothing else on screen carries
        // text.
        assertEquals(listOf("Cancelar", "Galeria"), Screen.texts(host))
    }
}
