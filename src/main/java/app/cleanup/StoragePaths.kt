package app.cleanup

import android.os.Environment

/** Paths relative to the external-storage root. */
object StoragePaths {
    /** "/storage/emulated/0/DCIM/Camera/a.jpg" gives "DCIM/Camera/a.jpg"; a path outside the root stays as it is */
    @JvmStatic
    fun relativize(absPath: String): String =
        absPath.removePrefix(Environment.getExternalStorageDirectory().absolutePath).removePrefix("/")
}
