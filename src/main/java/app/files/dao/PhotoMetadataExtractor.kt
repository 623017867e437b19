/*
 * Turns a file row into an enriched copy by decoding the image, or grabbing one scaled video
 * frame, and running ML Kit labelling, object detection and, for images only, text recognition on
 * it. Sharpness, brightness and a difference hash come from grayscale copies of the same bitmap.
 * The three ML Kit clients are built on first use and reused across calls. Place names come from
 * reverseGeocode, which reads and fills a coordinate-keyed database cache around the Geocoder
 * call. enrich owns the decoded bitmap and recycles it after every derived value is
 * computed.
 */
package app.files.dao

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.location.Geocoder
import android.media.MediaMetadataRetriever
import app.cleanup.BitmapUtils
import com.ellerix.app.data.AppDb
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.label.ImageLabeling
import com.google.mlkit.vision.label.defaults.ImageLabelerOptions
import com.google.mlkit.vision.objects.ObjectDetection
import com.google.mlkit.vision.objects.defaults.ObjectDetectorOptions
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import java.io.File
import java.util.Locale

/**
 * ML enrichment for images and videos: image labels, detected objects,
 * recognised text (images only), simple image statistics and a
 * reverse-geocoded place name.
 */
class PhotoMetadataExtractor(
    @JvmField val context: Context,
    val db: AppDb,
) {

    private val imageLabeler by lazy { ImageLabeling.getClient(ImageLabelerOptions.DEFAULT_OPTIONS) }
    /**
     * Single-image mode with multiple objects returns every object found in the still frame, which
     * feeds both the object count and the largest-area figure.
     */
    private val objectDetector by lazy {
        ObjectDetection.getClient(
            ObjectDetectorOptions.Builder()
                .setDetectorMode(ObjectDetectorOptions.SINGLE_IMAGE_MODE)
                .enableMultipleObjects()
                .build()
        )
    }
    private val textRecognizer by lazy { TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS) }

    /** Augment [row] with ML data. When the file is missing or can't be
     *  decoded the row comes back with `analyzed = -1`. */
    suspend fun enrich(row: FileEntry): FileEntry {
        val file = File(row.path)
        if (!file.exists()) return row.copy(analyzed = -1)
        val isImage = row.kind == "IMAGE"

        val decoded: Bitmap? = if (isImage) {
            runCatching {
                // A software bitmap: the default (hardware) one allows no pixel reads below.
                ImageDecoder.decodeBitmap(ImageDecoder.createSource(file)) { decoder, _, _ -> decoder.allocator = ImageDecoder.ALLOCATOR_SOFTWARE }
            }.getOrNull()
        } else {
            val retriever = MediaMetadataRetriever()
            try {
                retriever.setDataSource(file.absolutePath)
                // Takes the sync frame nearest one second (the time is in microseconds), scaled to
                // fit 960x960. Any failure in setDataSource or extraction yields null.
                retriever.getScaledFrameAtTime(
                    1_000_000L,
                    MediaMetadataRetriever.OPTION_CLOSEST_SYNC,
                    960, 960,
                )
            } catch (e: Throwable) {
                null
            } finally {
                // Release is wrapped so a failing release can neither replace the frame result nor
                // mask an exception already thrown.
                runCatching { retriever.release() }
            }
        }
        // A null from either the image decoder or the video path ends enrichment here with
        // analyzed -1.
        val raw = decoded ?: return row.copy(analyzed = -1)
        try {
            val bmp = BitmapUtils.scale(raw, 480)
            val image = InputImage.fromBitmap(bmp, 0)
            // Keeps the eight most confident labels as name:confidence, joined with a pipe, for
            // example "Dog:0.93|Pet:0.88|Grass:0.71" (the form parseLabelValues reads).
            val labels = imageLabeler.process(image).await()
                .sortedByDescending { it.confidence }
                .take(8)
                .joinToString("|") { "${it.text}:${it.confidence}" }
            val objects = objectDetector.process(image).await()
            // Largest bounding box as a fraction of the analysed frame.
            val area = (bmp.width * bmp.height).toFloat()
            // Box area is integer pixels divided by the float frame area. For example, a 120x80
            // box in a 480x320 frame gives 9600 / 153600 = 0.0625. With no objects the value is 0.
            val maxArea = objects.maxOfOrNull { it.boundingBox.width() * it.boundingBox.height() / area } ?: 0f
            val ocr = if (isImage) {
                // Recognition runs on raw, not the 480-pixel copy, so text keeps its decoded
                // resolution. Whitespace runs collapse to single spaces and the result is capped
                // at 4000 characters.
                val textResult = textRecognizer.process(InputImage.fromBitmap(raw, 0)).await()
                textResult.text.replace(Regex("\\s+"), " ").trim().take(4_000)
            } else {
                ""
            }
            val (gray, grayWidth, grayHeight) = BitmapUtils.grayscale(BitmapUtils.scale(raw, 256))
            // An existing place is kept, so the geocoder is consulted only when the row has none.
            val place = row.place ?: reverseGeocode(row.lat, row.lon)
            val textChars = ocr.count { it.isLetterOrDigit() }
            val objectCount = objects.size
            val sharpness = laplacianVariance(gray, grayWidth, grayHeight)
            val brightness = gray.average().toFloat()
            val hash = differenceHash(raw)
            return row.copy(
                place = place,
                width = if (row.width <= 0) raw.width else row.width,
                height = if (row.height <= 0) raw.height else row.height,
                analyzed = 1,
                labels = labels,
                ocr = ocr,
                textChars = textChars,
                faces = objectCount,
                faceArea = maxArea,
                blur = sharpness,
                brightness = brightness,
                dhash = hash,
            )
        } finally {
            // The finally block recycles the bitmap even when an ML task throws. That exception
            // still propagates to the caller.
            raw.recycle()
        }
    }

    /** Reverse-geocode coordinates with caching per (lat, lon) rounded to 2
     *  dp. Returns null when a coordinate is missing or no Geocoder backend
     *  is available; a cached blank place also yields null. */
    suspend fun reverseGeocode(lat: Double?, lon: Double?): String? {
        if (lat == null || lon == null || !Geocoder.isPresent()) return null
        // Formatting with Locale.US keeps a dot as the separator, so 48.8566, 2.3522 becomes
        // "48.86,2.35" and nearby points share one entry.
        val key = "%.2f,%.2f".format(Locale.US, lat, lon)
        db.geoDao().cachedPlace(key)?.let { cached -> return cached.ifBlank { null } }
        val resolved = withContext(Dispatchers.IO) {
            runCatching {
                @Suppress("DEPRECATION")
                Geocoder(context, Locale.getDefault()).getFromLocation(lat, lon, 1)?.firstOrNull()?.locality
            }.getOrNull()
        }
        // Only non-null results are cached, so a failed lookup is retried on the next call.
        if (resolved != null) db.geoDao().cachePlace(GeoEntry(key, resolved))
        return resolved
    }

    /** Variance of the 4-neighbour Laplacian over the interior of a grayscale
     *  image; 0 when the image is smaller than 3x3. */
    private fun laplacianVariance(gray: IntArray, width: Int, height: Int): Float {
        if (width < 3 || height < 3) return 0f
        var sum = 0.0
        var sumSquares = 0.0
        var count = 0
        for (y in 1 until height - 1) {
            for (x in 1 until width - 1) {
                val i = y * width + x
                // A flat region gives 0, while a pixel of 100 surrounded by 50s gives 200 - 400 =
                // -200. The variance therefore grows with edge contrast.
                val lap = (gray[i - 1] + gray[i + 1] + gray[i - width] + gray[i + width] - gray[i] * 4).toDouble()
                sum += lap
                sumSquares += lap * lap
                count++
            }
        }
        // Because both dimensions are at least 3, count is at least 1 and the division is defined.
        val mean = sum / count
        return (sumSquares / count - mean * mean).toFloat()
    }

    /** 64-bit difference hash: compares horizontally adjacent pixels of a
     *  9x8 grayscale thumbnail. */
    private fun differenceHash(bitmap: Bitmap): Long {
        // Nine columns give eight horizontal comparisons per row, so eight rows fill exactly 64
        // bits.
        val small = Bitmap.createScaledBitmap(bitmap, 9, 8, true)
        val pixels = BitmapUtils.grayscale(small).first
        var hash = 0L
        for (y in 0 until 8) {
            for (x in 0 until 8) {
                // Shifting before setting the bit puts the first comparison (top-left) in bit 63
                // and the last in bit 0.
                hash = hash shl 1
                val i = y * 9 + x
                if (pixels[i] > pixels[i + 1]) hash = hash or 1L
            }
        }
        return hash
    }

}
