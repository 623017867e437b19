/*
 * Builds a home-screen widget's content on each update. It loads a daily memory pick, decodes a
 * small thumbnail from the pick's file, and formats a day heading and a time-and-label subtitle,
 * then hands these to a Glance layout. Failures in loading or decoding become nulls, so the widget
 * still renders fallback text over a plain green background.
 */
package com.ellerix.app.widget

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.media.MediaMetadataRetriever
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.action.actionStartActivity
import androidx.glance.appwidget.cornerRadius
import androidx.glance.appwidget.provideContent
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.ContentScale
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.padding
import androidx.glance.action.clickable
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import app.cleanup.MediaItemUtils
import com.ellerix.app.MainActivity
import com.ellerix.app.di.ServiceLocator
import com.ellerix.app.util.DateFormatter
import java.io.File

/** Widget home "neste dia": miniatura de uma memória com a data e uma legenda.
 * Tocar abre as Memórias. */
class MemoryWidget : GlanceAppWidget() {
    override suspend fun provideGlance(context: Context, id: GlanceId) {
        // The locator is initialized here before memoryPicker is used, since a widget update can
        // run without any activity having started.
        ServiceLocator.init(context)
        // Any exception from the picker becomes a null pick, which selects all the fallbacks
        // below.
        val pick = runCatching { ServiceLocator.memoryPicker().loadDailyPhoto() }.getOrNull()
        // Only the type "VIDEO" takes the frame-extraction path; every other type is decoded as an
        // image.
        val bmp = pick?.let { runCatching { thumb(File(it.path), it.kind == "VIDEO") }.getOrNull() }
        // A null pick and a null formatted day both fall back to "Neste dia".
        val day = pick?.let { DateFormatter.formatDay(MediaItemUtils.resolveDateTaken(it)) ?: "Neste dia" } ?: "Neste dia"
        val subtitle = pick?.let {
            // For example, a time of "14:30" and a label of "Praia" give "14:30 · Praia".
            listOfNotNull(DateFormatter.formatTime(MediaItemUtils.resolveDateTaken(it)), it.place).joinToString(" · ")
        } ?: "Sem lembranças por aqui ainda"
        val launch = Intent(context, MainActivity::class.java).putExtra("dest", "memories")
        provideContent { Content(bmp, day, subtitle, launch) }
    }

    /**
     * Returns null for a missing file. Decoder and retriever exceptions propagate to the caller's
     * runCatching.
     */
    private fun thumb(f: File, video: Boolean): Bitmap? {
        if (!f.exists()) return null
        return if (video) {
            val r = MediaMetadataRetriever()
            // Takes the sync frame nearest to 1,000,000 µs (one second), scaled to fit 500×500.
            // The finally block releases the retriever even when setDataSource throws.
            try { r.setDataSource(f.absolutePath); r.getScaledFrameAtTime(1_000_000L, MediaMetadataRetriever.OPTION_CLOSEST_SYNC, 500, 500) }
            finally { r.release() }
        } else {
            // Downscale so the longest side is at most 500 px, decoded into a software bitmap.
            ImageDecoder.decodeBitmap(ImageDecoder.createSource(f)) { d, info, _ ->
                val max = maxOf(info.size.width, info.size.height)
                if (max > 500) {
                    // Multiplying before dividing keeps integer precision. For example, 4000×3000
                    // gives a max of 4000 and a target size of 500×375.
                    d.setTargetSize(info.size.width * 500 / max, info.size.height * 500 / max)
                }
                d.allocator = ImageDecoder.ALLOCATOR_SOFTWARE
            }
        }
    }

    @Composable
    private fun Content(bmp: Bitmap?, day: String, subtitle: String, launch: Intent) {
        Box(
            contentAlignment = Alignment.Center,
            modifier = GlanceModifier.fillMaxSize().cornerRadius(24.dp).background(ColorProvider(Color(0xFF1F6F5C)))
                .clickable(actionStartActivity(launch)),
        ) {
            // Without a bitmap, the box's green background shows through. Crop fills the whole
            // widget area.
            if (bmp != null) Image(ImageProvider(bmp), contentDescription = day, modifier = GlanceModifier.fillMaxSize(), contentScale = ContentScale.Crop)
            // The translucent black backing keeps the white text readable over the photo.
            Column(modifier = GlanceModifier.background(ColorProvider(Color(0x88000000))).padding(12.dp)) {
                Text(day, style = TextStyle(color = ColorProvider(Color.White), fontSize = 16.sp, fontWeight = FontWeight.Bold))
                Text(subtitle, style = TextStyle(color = ColorProvider(Color(0xDDFFFFFF)), fontSize = 12.sp))
            }
        }
    }
}
