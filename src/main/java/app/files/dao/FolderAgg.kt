package app.files.dao

/** One folder of the top-folders aggregate: file count, total bytes, parent path (FileQueryCallable case 9). */
data class FolderAgg(@JvmField val count: Int, @JvmField val total: Long, @JvmField val parent: String)
