package com.ellerix.app.widget

import android.graphics.Bitmap
import android.os.Environment
import android.widget.RemoteViews
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.glance.ExperimentalGlanceApi
import androidx.glance.appwidget.compose
import app.trash.row
import com.ellerix.app.di.ServiceLocator
import com.ellerix.app.util.DateFormatter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.util.Calendar

/** The home-screen widget: the memory of the day as Glance lays it out. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MemoryWidgetTest {
    /** every text set on [views] and the views nested in it */
    private fun texts(views: Any?, seen: MutableSet<Any> = mutableSetOf()): List<String> {
        if (views == null || !seen.add(views)) return emptyList()
        if (views is CharSequence) return listOf(views.toString())
        if (views is Collection<*>) return views.flatMap { texts(it, seen) }
        if (views is Map<*, *>) return views.values.flatMap { texts(it, seen) }
        if (views !is RemoteViews && !views.javaClass.name.startsWith("android.widget.RemoteViews")) return emptyList()
        var type: Class<*>? = views.javaClass
        val out = mutableListOf<String>()
        while (type != null && type != Any::class.java) {
            for (f in type.declaredFields) {
                if (java.lang.reflect.Modifier.isStatic(f.modifiers) || f.type.isPrimitive) continue
                f.isAccessible = true
                out += texts(f.get(views), seen)
            }
            type = type.superclass
        }
        return out
    }

    @OptIn(ExperimentalGlanceApi::class)
    @Test
    fun widgetShowsTheDayAndTimeWithPlace() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        ServiceLocator.init(context)
        val taken = Calendar.getInstance().apply { add(Calendar.YEAR, -2) }.timeInMillis
        val photo = File(Environment.getExternalStorageDirectory(), "DCIM/Camera/praia.jpg").apply { parentFile!!.mkdirs() }
        photo.outputStream().use { Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        ServiceLocator.database().fileDao().insertAll(listOf(row(photo.absolutePath, taken, place = "Praia")))

        val shown = texts(MemoryWidget().compose(context, size = DpSize(250.dp, 160.dp)))
        assertTrue(shown.toString(), DateFormatter.formatDay(taken)!! in shown)
        assertTrue(shown.toString(), "${DateFormatter.formatTime(taken)} · Praia" in shown)
    }
}
