/*
 * Finds cleanup candidates and holds the current result list, letting callers hide paths from it
 * as they are kept. scan runs CleanupScan off the main thread, publishes its groups through
 * results and sets scanning while it works. applyFilters and insertAndRefresh then prune that same
 * published list. The companion holds helpers for the scan, including a recursive walk that
 * reports empty folders.
 */
package app.trash

import android.content.Context
import android.content.pm.PackageManager
import app.cleanup.StoragePaths
import app.cleanup.resolveDateTaken
import app.files.dao.FileEntry
import app.files.dao.KeepEntry
import com.ellerix.app.data.AppDb
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import java.io.File
import java.util.ArrayList

class FileCleaner(internal val context: Context, internal val db: AppDb) {

    val sourceNames = setOf("CAMERA", "SCREENSHOT", "MESSAGING", "MESSAGING_SENT", "RECORDING")

    internal val systemFolders = setOf(
        "DCIM", "DCIM/Camera", "DCIM/Screenshots",
        "Pictures", "Pictures/Screenshots",
        "Download", "Movies", "Music", "Documents",
        "Alarms", "Notifications", "Ringtones", "Podcasts", "Audiobooks", "Recordings",
        "Android"
    )

    private val _results = MutableStateFlow<List<CleanupGroup>?>(null)
    val results: StateFlow<List<CleanupGroup>?> = _results

    private val _scanning = MutableStateFlow(false)
    val scanning: StateFlow<Boolean> = _scanning

    fun applyFilters(paths: Set<String>) {
        // Drops the given paths from every group, and a null result list stays null. In DUPES
        // mode, an item whose group number is left with only one member is also removed. For
        // example, if one of two items sharing group 3 is filtered out, the other disappears as
        // well.
        _results.value = _results.value?.map { g -> CleanupGroup.copyWithItems(g, ArrayList(g.items.filter { it.path !in paths })) }
            ?.map { g ->
                if (g.mode != ViewMode.DUPES) g
                else {
                    val countByGroup = g.items.groupingBy { it.group }.eachCount()
                    CleanupGroup.copyWithItems(g, ArrayList(g.items.filter { (countByGroup[it.group] ?: 0) > 1 }))
                }
            }
    }

    suspend fun insertAndRefresh(paths: Collection<String>) {
        val now = System.currentTimeMillis()
        val keepDao = db.keepDao()
        // All paths share one timestamp, and once stored they are filtered out of the published
        // results.
        val entries = paths.map { KeepEntry(it, now) }
        keepDao.insertAll(entries)
        applyFilters(paths.toSet())
    }

    suspend fun scan(): List<CleanupGroup> {
        _scanning.value = true
        try {
            val groups = withContext(Dispatchers.Default) { cleanupScan(this@FileCleaner) }
            _results.value = groups
            return groups
        } finally {
            _scanning.value = false
        }
    }

    companion object {
        fun toItem(
            cleaner: FileCleaner,
            entry: FileEntry,
            reason: String,
            preselected: Boolean,
            group: Int = -1,
        ): Candidate = Candidate(
            entry.path,
            entry.name,
            entry.size,
            entry.kind,
            reason,
            preselected,
            entry.resolveDateTaken(),
            false,
            group,
            false,
            0,
        )

        // Counts whole days from a to b, truncated by integer division. For example, 36 hours
        // gives 1, and b before a gives a negative count.
        fun daysBetween(a: Long, b: Long): Long = (b - a) / (24L * 60 * 60 * 1000)

        fun isPackageInstalled(pm: PackageManager, name: String): Boolean = try {
            pm.getPackageInfo(name, 0); true
        } catch (_: Throwable) {
            false
        }

        // Adds empty, non-system folders below [dir] to [items]; returns whether [dir] holds only empty folders.
        fun collectEmptyFolders(
            root: File,
            cleaner: FileCleaner,
            keptPaths: HashSet<String>,
            items: ArrayList<Candidate>,
            dir: File,
        ): Boolean {
            // An unreadable folder counts as not empty, so neither it nor its parents are
            // reported.
            val children = dir.listFiles() ?: return false
            val emptyChildren = java.util.ArrayList<File>()

            var allEmpty = true
            for (child in children) {
                // Files, hidden folders and the top-level Android folder all make the parent count
                // as non-empty.
                val isDir = !child.isFile
                val isEmpty = if (isDir) {
                    if (child.name.startsWith(".")) false
                    else if (StoragePaths.relativize(child.absolutePath) == "Android") false
                    else collectEmptyFolders(root, cleaner, keptPaths, items, child)
                } else false
                if (isEmpty) {
                    emptyChildren.add(child)
                } else {
                    allEmpty = false
                }
            }

            // A folder holding only empty folders is not reported here; its parent reports it
            // instead. For root/A/B, where B is empty and A holds only B, A is listed and B is
            // not. The root never returns early, so its empty children are always considered.
            if (allEmpty && dir != root) return true

            emptyChildren.filter {
                // System folders and paths already in keptPaths are never added.
                StoragePaths.relativize(it.absolutePath) !in cleaner.systemFolders && it.absolutePath !in keptPaths
            }.forEach {
                items.add(
                    Candidate(
                        it.absolutePath,
                        it.name,
                        0L,
                        "OTHER",
                        "Pasta vazia",
                        true,
                        it.lastModified(),
                        true,
                        -1,
                        false,
                        0,
                    )
                )
            }
            return allEmpty
        }
    }
}
