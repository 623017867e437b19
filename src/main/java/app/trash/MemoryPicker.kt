/*
 * Picks past photos and videos taken on or near today's day of the year. findOnThisDay loads
 * camera and sent-message media, keeps entries from earlier years that fall within the given day
 * window, and groups them by year. loadDailyPhoto widens that search step by step and then chooses
 * a single entry.
 */
package app.trash

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.cleanup.resolveDateTaken
import app.files.dao.FileEntry
import app.files.dao.FileQueryCallable
import com.ellerix.app.data.AppDb
import java.util.Calendar
import kotlin.math.abs
import kotlin.random.Random

class MemoryPicker(private val db: AppDb) {

    suspend fun findOnThisDay(
        plusMinusDays: Int = 0,
        today: Calendar = Calendar.getInstance(),
    ): List<MemoryYear> {
        val thisYear = today.get(Calendar.YEAR)
        val dayOfYear = today.get(Calendar.DAY_OF_YEAR)

        // This calendar is reused for every entry, so each use sets its time before reading
        // fields.
        val cal = Calendar.getInstance()
        val dao = db.fileDao()
        val query = RoomSQLiteQuery.acquire(
            "SELECT * FROM files WHERE kind IN ('IMAGE','VIDEO') AND takenAt IS NOT NULL AND (camera = 1 OR source IN ('CAMERA','MESSAGING_SENT')) AND textChars < 100",
            0
        )
        val entries = CoroutinesRoom.execute(dao.database, false, CancellationSignal(), FileQueryCallable(dao, query, 10)) as List<FileEntry>
        val matches = entries.mapNotNull { e ->
            cal.timeInMillis = e.resolveDateTaken()
            val year = cal.get(Calendar.YEAR)
            if (year >= thisYear) return@mapNotNull null

            // Moving today into the entry's year before comparing days of the year keeps leap days
            // from shifting the match by one.
            val anchor = (today.clone() as Calendar).apply { set(Calendar.YEAR, year) }
            val delta = abs(cal.get(Calendar.DAY_OF_YEAR) - anchor.get(Calendar.DAY_OF_YEAR))
            if (delta > plusMinusDays || dayOfYear <= -1) return@mapNotNull null
            e
        }

        return matches.groupBy { e ->
            cal.timeInMillis = e.resolveDateTaken()
            cal.get(Calendar.YEAR)
        }
            .map { (year, items) -> MemoryYear(year, items.sortedWith(CandidateComparator(10))) }
            .sortedByDescending { it.year }
    }

    suspend fun loadDailyPhoto(): FileEntry? {
        // Tries the exact day first, then three days either side, then any image older than 365
        // days picked at random. Returns null if none exist.
        val exact = findOnThisDay().flatMap { it.items }
        if (exact.isNotEmpty()) return exact.pickDailyPhoto()

        val week = findOnThisDay(plusMinusDays = 3).flatMap { it.items }
        if (week.isNotEmpty()) return week.pickDailyPhoto()

        val dao = db.fileDao()
        val query = RoomSQLiteQuery.acquire(
            "SELECT * FROM files WHERE kind IN ('IMAGE','VIDEO') AND takenAt IS NOT NULL AND (camera = 1 OR source IN ('CAMERA','MESSAGING_SENT')) AND textChars < 100",
            0
        )
        val entries = CoroutinesRoom.execute(dao.database, false, CancellationSignal(), FileQueryCallable(dao, query, 10)) as List<FileEntry>
        val old = entries
            .filter {
                it.kind == "IMAGE" && System.currentTimeMillis() - it.resolveDateTaken() > 365L * 24 * 60 * 60 * 1000
            }
        return if (old.isNotEmpty()) old[Random.nextInt(old.size)] else null
    }

    companion object {
        fun List<FileEntry>.pickDailyPhoto(): FileEntry {
            val pool = filter { it.kind == "IMAGE" }.ifEmpty { this }
            val top = pool.sortedWith(CandidateComparator(8)).take(5)
            // Images are preferred whenever any exist. Among the first five after sorting, the day
            // of the year modulo their count chooses one, so the pick stays fixed for a day and
            // then rotates. For example, with three candidates, day 100 gives index 1. Callers
            // only pass non-empty lists.
            return top[Calendar.getInstance().get(Calendar.DAY_OF_YEAR) % top.size]
        }
    }
}
