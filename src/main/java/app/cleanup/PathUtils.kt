@file:JvmName("PathUtils")

package app.cleanup

import android.os.Environment

/**
 * [path] relative to the external-storage root, e.g. "Pictures/Prints/a.jpg" (GalleryRepository
 * calls it PathUtils.normalize); a path outside the root stays as it is.
 */
fun normalize(path: String): String {
    val root = Environment.getExternalStorageDirectory().absolutePath.trimEnd('/') + "/"
    return if (path.startsWith(root)) path.removePrefix(root) else path
}
