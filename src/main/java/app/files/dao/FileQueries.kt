package app.files.dao

/**
 * FileDao's reads and writes as Kotlin callers see them (Room's DAO interface; FileDao.java, the
 * generated implementation, implements it).
 */
interface FileQueries {
    suspend fun getAllFiles(): List<FileEntry>

    /** (path, size, modified) of every row */
    suspend fun getAllCached(): List<CachedFileEntry>

    suspend fun getFile(path: String): FileEntry?

    /** inserts rows, replacing the row of a path already indexed */
    suspend fun insertAll(entries: List<FileEntry>)

    /** sets scanId on the rows of these paths */
    suspend fun updateScanId(paths: List<String>, scanId: Long)

    /** deletes the rows that the scan [scanId] did not see */
    suspend fun markDeletedExcept(scanId: Long)

    /** deletes the row of [path] and the rows whose path matches [like] */
    suspend fun deleteTree(path: String, like: String)

    /** marks every image and video as not yet analysed */
    suspend fun resetIndexMarks()

    /** up to [limit] images and videos not yet analysed */
    suspend fun getUnanalyzedBatch(limit: Int): List<FileEntry>

    /** how many images and videos are not yet analysed */
    suspend fun countUnanalyzed(): Int

    /** writes the analysis results of [entry] to its row */
    suspend fun update(entry: FileEntry)

    /** the paths that match the LIKE pattern */
    suspend fun findPathsLike(pattern: String): List<String>

    /** points the row of [from] at the file's new place [to] (in folder [parent], named [name]) */
    suspend fun relocate(from: String, to: String, parent: String, name: String)
}
