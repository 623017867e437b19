package app.files.dao

/** (path, size, modified) of an indexed file: what a scan compares with the disk (FileQueryCallable case 1). */
data class CachedFileEntry(@JvmField val path: String, @JvmField val size: Long, @JvmField val modified: Long)
