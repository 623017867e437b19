package com.ellerix.app.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.trash.row
import com.ellerix.app.Screen
import com.ellerix.app.di.ServiceLocator
import com.ellerix.app.util.DateFormatter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration
import java.util.Calendar

/** The home-screen widget: the memory of the day as a home screen draws it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MemoryWidgetTest {
    /** every text shown in [view] and the views in it */
    private fun texts(view: View?): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun widgetShowsTheDayAndTimeWithPlace() {
        val context = RuntimeEnvironment.getApplication()
        Screen.runWorkAtOnce(context) // Glance runs the widget's session as a worker
        ServiceLocator.init(context)
        val taken = Calendar.getInstance().apply { add(Calendar.YEAR, -2) }.timeInMillis
        val photo = File(Environment.getExternalStorageDirectory(), "DCIM/Camera/praia.jpg").apply { parentFile!!.mkdirs() }
        photo.outputStream().use { Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        runBlocking { ServiceLocator.database().fileDao().insertAll(listOf(row(photo.absolutePath, taken, place = "Praia"))) }

        // a home screen binds a widget of the receiver and asks it to update
        val receiver = ComponentName(context, MemoryWidgetReceiver::class.java)
        val widgets = shadowOf(AppWidgetManager.getInstance(context))
        widgets.addBoundWidget(1, AppWidgetProviderInfo().apply { provider = receiver })
        context.sendBroadcast(
            Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(receiver).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(1))
        )
        // Glance's session composes on the main thread at its frame clock's pace (time goes on here as on a
        // phone) while the photo loads in the background, then hands the RemoteViews to AppWidgetManager
        val deadline = System.currentTimeMillis() + 60_000
        while (widgets.getViewFor(1) == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }

        val shown = texts(widgets.getViewFor(1))
        assertTrue(shown.toString(), DateFormatter.formatDay(taken)!! in shown)
        assertTrue(shown.toString(), "${DateFormatter.formatTime(taken)} · Praia" in shown)
    }
}
