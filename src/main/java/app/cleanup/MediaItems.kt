package app.cleanup

import app.files.dao.FileEntry

/** MediaItemUtils.resolveDateTaken in the extension form that the Kotlin callers use */
fun FileEntry.resolveDateTaken(): Long = MediaItemUtils.resolveDateTaken(this)

/** MediaItemUtils.parseLabelValues as the (label, confidence) pairs the Kotlin callers read */
@Suppress("UNCHECKED_CAST")
fun parseLabelValues(entry: FileEntry): List<Pair<String, Float>> = MediaItemUtils.parseLabelValues(entry) as List<Pair<String, Float>>
