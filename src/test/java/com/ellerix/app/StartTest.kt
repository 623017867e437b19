package com.ellerix.app

import android.content.Intent
import org.robolectric.RuntimeEnvironment
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The start: MainActivity as the launcher starts it. Also the README's start command, with the
 * options -Daccess=true (all-files access granted) and -Ddest=ROUTE (the intent extra `dest`).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {
    @Test
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        if (System.getProperty("access") == "true") Screen.grantAllFilesAccess(context)
        val dest = System.getProperty("dest") ?: "memories"
        val intent = Intent(context, MainActivity::class.java).putExtra("dest", dest)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        Screen.settle()
        assertEquals(dest, activity.pendingRoute.value)
        println("On screen: " + Screen.texts(activity))
        Screen.shot(activity, File("target/start.png"))
    }
}
