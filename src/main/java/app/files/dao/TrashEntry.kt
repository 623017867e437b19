package app.files.dao

/** One row of `trash`: a file moved to the app's trash folder by a batch. */
data class TrashEntry(
    @JvmField val id: Long = 0,
    @JvmField val batchId: Long,
    @JvmField val originalPath: String,
    @JvmField val path: String,
    @JvmField val size: Long,
    @JvmField val kind: String,
    @JvmField val createdAt: Long,
    @JvmField val reason: String,
    @JvmField val isDir: Boolean,
)
