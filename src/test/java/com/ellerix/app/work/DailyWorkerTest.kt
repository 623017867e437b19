/*
 * Runs DailyWorker directly, built from its class name by WorkManager's default factory, against
 * an in-memory WorkManager and three memory rows. The first run, with memoryNotif unset, must
 * succeed, enqueue index work once and post nothing. After memoryNotif is committed as true, a
 * second run must post a reminder on channel memories whose text counts the rows and names the
 * oldest year.
 */
package com.ellerix.app.work

import android.Manifest
import android.app.NotificationManager
import android.os.Environment
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.TestWorkManagerImpl
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.trash.row
import com.ellerix.app.Screen
import com.ellerix.app.di.ServiceLocator
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import java.util.Calendar
import java.util.UUID
import java.util.concurrent.Executor

/** DailyWorker: keeps the index going and reminds of the day's memories when the setting is on. */
@RunWith(RobolectricTestRunner::class)
class DailyWorkerTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun runWorker(): ListenableWorker.Result {
        // A direct executor runs each task on the calling thread, and installing
        // TestWorkManagerImpl as the delegate makes WorkManager.getInstance inside the worker
        // return this in-memory instance.
        val direct = Executor { it.run() }
        WorkManagerImpl.setDelegate(
            TestWorkManagerImpl(context, Configuration.Builder().setExecutor(direct).build(), WorkManagerTaskExecutor(direct))
        )
        @Suppress("UNCHECKED_CAST")
        val done = Futures.immediateVoidFuture() as ListenableFuture<Void>
        val factory = Configuration.Builder().build().workerFactory
        // The two lambdas are the progress and foreground updaters; each returns an already
        // completed future, so the worker never waits on them.
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, direct,
            Dispatchers.Default, WorkManagerTaskExecutor(direct), factory, { _, _, _ -> done }, { _, _, _ -> done },
        )
        // startWork().get() blocks until the worker's result future completes.
        return factory.createWorkerWithDefaultFallback(context, DailyWorker::class.java.name, params)!!.startWork().get()
    }

    @Test
    fun postsTheMemoriesOfTheDayWhenTheSettingIsOn() = runBlocking {
        ServiceLocator.init(context)
        Screen.grantAllFilesAccess(context)
        ShadowEnvironment.addExternalDir(Environment.getExternalStorageDirectory().absolutePath)
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val cal = Calendar.getInstance()
        val year = cal.get(Calendar.YEAR)
        // The rows are 1, 4 and 4 years before now, on today's month and day, so three fall on
        // this day and the oldest is year - 4, the year the expected text names.
        ServiceLocator.database().fileDao().insertAll(
            listOf(1, 4, 4).mapIndexed { i, ago ->
                row("/sdcard/DCIM/Camera/$i.jpg", (cal.clone() as Calendar).apply { add(Calendar.YEAR, -ago) }.timeInMillis)
            }
        )
        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))

        // the setting off: the daily upkeep runs, no reminder
        assertEquals(ListenableWorker.Result.success(), runWorker())
        assertEquals(1, WorkManager.getInstance(context).getWorkInfosForUniqueWork(IndexWorker.UNIQUE).get().size)
        assertEquals(0, notifications.allNotifications.size)

        // commit writes synchronously, so the next run reads the setting as on.
        ServiceLocator.settings.prefs.edit().putBoolean("memoryNotif", true).commit()
        assertEquals(ListenableWorker.Result.success(), runWorker())
        val posted = notifications.getNotification(3)
        assertEquals("memories", posted.channelId)
        val text = posted.extras.getCharSequence("android.text").toString()
        assertTrue(text, text == "3 lembranças deste dia — a mais antiga de ${year - 4}")
    }
}
