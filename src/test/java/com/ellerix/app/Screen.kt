package com.ellerix.app

import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.Handler
import android.os.Environment
import android.os.Looper
import android.os.Process
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.fragment.app.FragmentActivity
import app.actions.AppTheme
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import java.io.File
import androidx.work.Configuration
import androidx.work.impl.TestWorkManagerImpl
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import java.time.Duration
import java.util.concurrent.Executor
import kotlin.coroutines.ContinuationInterceptor
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowEnvironment

/** Draws [Screen.content] under AppTheme, as MainActivity draws the app (a FragmentActivity, for the device lock). */
class ScreenHost : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { AppTheme.ThemedContent(W.a_2.wrap(Screen.content), currentComposer, 0) }
    }
}

/** What a person sees on an activity's screen, read and saved under Robolectric. */
object Screen {
    /** what the next [ScreenHost] draws */
    var content: @Composable () -> Unit = {}

    /** Runs what the main thread has to do now and the next frames (Robolectric's Choreographer draws every 15 ms). */
    fun settle() {
        wakeComposeDispatcher()
        repeat(3) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }
    }

    /**
     * Compose's main-thread dispatcher (recompositions, frames, snapshot notifications) is made once per
     * sandbox and outlives the test; Robolectric empties the main looper and the Choreographer's queues
     * between tests, so the callback it had posted is gone while it still counts it as pending, and nothing
     * queued on it would run again. Posts that callback anew (a spare run finds nothing to do).
     */
    private fun wakeComposeDispatcher() {
        val main = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        fun field(name: String) = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }
        val callback = field("dispatchCallback").get(main)
        if (field("scheduledTrampolineDispatch").getBoolean(main)) (field("handler").get(main) as Handler).post(callback as Runnable)
        if (field("scheduledFrameDispatch").getBoolean(main)) main.choreographer.postFrameCallback(callback as Choreographer.FrameCallback)
    }

    /** Starts MainActivity as a launcher does, with or without all-files access, on the route [dest] if given; WorkManager runs its work at once. */
    fun start(access: Boolean, dest: String? = null): ActivityController<MainActivity> {
        val context = RuntimeEnvironment.getApplication()
        runWorkAtOnce(context)
        ShadowEnvironment.addExternalDir(Environment.getExternalStorageDirectory().absolutePath)
        if (access) grantAllFilesAccess(context) else denyAllFilesAccess(context)
        val intent = Intent(context, MainActivity::class.java)
        dest?.let { intent.putExtra("dest", it) }
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).create()
        controller.start().postCreate(null).resume().visible()
        settle(controller.get())
        return controller
    }

    /** WorkManager's own in-memory set-up for tests, running each work on the thread that enqueues it */
    fun runWorkAtOnce(context: Context) {
        val direct = Executor { it.run() }
        WorkManagerImpl.setDelegate(
            TestWorkManagerImpl(context, Configuration.Builder().setExecutor(direct).build(), WorkManagerTaskExecutor(direct))
        )
    }

    /** the route the widget's intent (extra `dest`) asks for, as a later intent to the running activity */
    fun open(controller: ActivityController<MainActivity>, route: String) {
        controller.newIntent(Intent(controller.get(), MainActivity::class.java).putExtra("dest", route))
        settle(controller.get())
    }

    /** the next frames, drawn, so the state the screens load reaches their semantics */
    fun settle(activity: Activity) {
        repeat(4) {
            settle()
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            val root = activity.window.decorView
            root.draw(Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)))
        }
        settle()
    }

    /** Grants all-files access, as the system setting that the welcome page opens would. */
    fun grantAllFilesAccess(context: Context) {
        val appOps = context.getSystemService(AppOpsManager::class.java)
        shadowOf(appOps).setMode(
            AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), context.packageName, AppOpsManager.MODE_ALLOWED,
        )
    }

    /** Withholds all-files access, as on a fresh install (Robolectric's app ops allow everything by default). */
    fun denyAllFilesAccess(context: Context) {
        val appOps = context.getSystemService(AppOpsManager::class.java)
        shadowOf(appOps).setMode(
            AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), context.packageName, AppOpsManager.MODE_ERRORED,
        )
    }

    /** The texts of every Compose node on screen, in layout order. */
    fun texts(activity: Activity): List<String> =
        roots(activity.window.decorView).flatMap { root ->
            root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false).flatMap { node ->
                node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                    listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)
            }
        }

    /** Clicks the clickable node whose merged texts include [text]. */
    fun click(activity: Activity, text: String) {
        roots(activity.window.decorView).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
            .first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /** Draws the activity's window into [file] as a PNG. */
    fun shot(activity: Activity, file: File) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** The Compose roots of every window the window manager holds: the activity's, then any dialog's or popup's. */
    fun windows(): List<ViewRootForTest> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val manager = global.getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val views = (global.getDeclaredField("mViews").apply { isAccessible = true }.get(manager) as List<View>).toList()
        return views.flatMap { roots(it) }
    }

    /**
     * Taps the clickable node that holds the last text [label] in any window (a dialog's come after the screen's), or
     * the first: the nearest clickable node at or above the text, so a button whose label lies under cleared semantics
     * (its merged node carries no text) is found too.
     */
    fun tap(label: String, first: Boolean = false) {
        val nodes = windows().flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }.filter { n ->
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label }
        }.mapNotNull { text -> generateSequence(text) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config } }
        (if (first) nodes.first() else nodes.last()).config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    private fun roots(view: View): List<ViewRootForTest> = when {
        view is ViewRootForTest -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }
}
