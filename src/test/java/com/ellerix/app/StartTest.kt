package com.ellerix.app

import android.content.Intent
import android.os.Environment
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.TestWorkManagerImpl
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import java.util.concurrent.Executor
import org.robolectric.RuntimeEnvironment
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowEnvironment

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
        // WorkManager's own in-memory set-up for tests (its AAR manifest and resources are not in this host's app)
        val direct = Executor { it.run() }
        WorkManagerImpl.setDelegate(
            TestWorkManagerImpl(context, Configuration.Builder().setExecutor(direct).build(), WorkManagerTaskExecutor(direct))
        )
        // the device's shared storage, as a phone has it (Environment.isExternalStorageManager reads it)
        ShadowEnvironment.addExternalDir(Environment.getExternalStorageDirectory().absolutePath)
        if (System.getProperty("access") == "true") Screen.grantAllFilesAccess(context) else Screen.denyAllFilesAccess(context)
        val dest = System.getProperty("dest") ?: "memories"
        val intent = Intent(context, MainActivity::class.java).putExtra("dest", dest)
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).create()
        val activity = controller.start().postCreate(null).resume().visible().get()
        Screen.settle()
        // with access the shell navigates to the route and clears it; without, the welcome page keeps it pending
        assertEquals(if (System.getProperty("access") == "true") null else dest, activity.pendingRoute.value)
        // the daily and weekly workers are scheduled
        listOf("daily", "weekly").forEach { assertEquals(1, WorkManager.getInstance(context).getWorkInfosForUniqueWork(it).get().size) }
        println("On screen: " + Screen.texts(activity))
        Screen.shot(activity, File("target/start.png"))
    }
}
