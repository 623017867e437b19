package app.cleanup

import app.files.dao.FileEntry

/** MediaItemUtils.resolveDateTaken in the extension form that the Kotlin callers use */
fun FileEntry.resolveDateTaken(): Long = MediaItemUtils.resolveDateTaken(this)
