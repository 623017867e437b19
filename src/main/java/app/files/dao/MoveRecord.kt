package app.files.dao

/** One row of `moves`: a file that an organize batch moved, for undo. */
data class MoveRecord(
    @JvmField val id: Long,
    @JvmField val batchId: Long,
    @JvmField val fromPath: String,
    @JvmField val toPath: String,
    @JvmField val at: Long,
)
