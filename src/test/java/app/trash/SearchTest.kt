/*
 * Pins down the search's building blocks one at a time, without running a full search.
 * DateRangeBuilder is fed a Calendar set to a fixed "today" and fills a list of millisecond
 * ranges. FileCache is loaded from rows inserted through the DAO and checked on its searchable
 * text. isOneEditAway, LabelKeywords and TextNormalizer are checked on literal words, and
 * SearchDebounceAction is run once on a blank query. Expected and actual instants both come from
 * Calendar in the default time zone, so they agree whatever that zone is.
 */
package app.trash

import androidx.compose.runtime.mutableStateOf
import app.actions.SearchDebounceAction
import app.files.dao.FileEntry
import app.files.dao.LabelKeywords
import app.text.TextNormalizer
import com.ellerix.app.di.ServiceLocator
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Calendar

/** The rules the search rests on: its date phrases, the cache of the index with its fuzzy match, the label words. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000.
     */
    private val day = 86_400_000L

    /**
     * Takes a 1-based month and shifts it to Calendar's 0-based one; clear() first zeroes seconds
     * and milliseconds, so range bounds compare exactly.
     */
    private fun at(y: Int, m: Int, d: Int, h: Int = 0, min: Int = 0): Long =
        Calendar.getInstance().apply { clear(); set(y, m - 1, d, h, min) }.timeInMillis

    /**
     * Runs one builder call against [today] and returns the ranges it appended, in order.
     */
    private fun ranges(today: Long, build: DateRangeBuilder.() -> Unit): List<LongRange> {
        val windows = arrayListOf<LongRange>()
        val cal = Calendar.getInstance().apply { timeInMillis = today }
        DateRangeBuilder(windows, cal).build()
        return windows
    }

    @Test
    fun datePhrasesGiveTheirRangesAgainstToday() {
        val today = at(2024, 3, 15, 14, 30)
        // ontem: the whole of yesterday
        assertEquals(listOf(at(2024, 3, 14) until at(2024, 3, 15)), ranges(today) { dayRange(-1) })
        // semana passada: 14 to 5 days back
        assertEquals(listOf(today - 14 * day..today - 5 * day), ranges(today) { weekRange(-1) })
        // mês passado, also across the turn of the year
        assertEquals(listOf(at(2024, 2, 1) until at(2024, 3, 1)), ranges(today) { monthRange(-1) })
        assertEquals(listOf(at(2023, 12, 1) until at(2024, 1, 1)), ranges(at(2024, 1, 10)) { monthRange(-1) })
        // ano passado
        assertEquals(listOf(at(2023, 1, 1) until at(2024, 1, 1)), ranges(today) { yearRange(-1) })
    }

    @Test
    fun aSeasonIsAWindowAroundItsDayInThisYearAndTheFifteenBefore() {
        val today = at(2024, 3, 15, 14, 30)
        val natal = ranges(today) { season(Calendar.getInstance().apply { timeInMillis = today }, 25, 12, 40) }
        // Sixteen windows, oldest first, from 2009 through 2024. Each window spans 40 days on
        // either side of 25 December, at today's time of day (14:30).
        assertEquals(16, natal.size)
        assertEquals(at(2009, 12, 25, 14, 30) - 40 * day..at(2009, 12, 25, 14, 30) + 40 * day, natal.first())
        assertEquals(at(2024, 12, 25, 14, 30) - 40 * day..at(2024, 12, 25, 14, 30) + 40 * day, natal.last())
    }

    private fun entry(path: String, labels: String = "") = FileEntry(
        path, path.substringAfterLast('/'), "jpg", path.substringBeforeLast('/'), 1000, 0, 0, 0, "IMAGE", "CAMERA",
        null, null, null, null, true, 0, 0, 0, 1, labels, "", 0, 0, 0f, 0f, 0f, 0, 0,
    )

    @Test
    fun theCacheLoadsTheIndexWithLabelWordsAndReloadsOnceItsSnapshotIsCleared() = runBlocking {
        ServiceLocator.init(RuntimeEnvironment.getApplication())
        val dao = ServiceLocator.database().fileDao()
        dao.insertAll(listOf(entry("/sdcard/DCIM/Festa_Março.jpg", "Cake:0.9|Zebra:0.5")))
        val cache = ServiceLocator.fileCache()

        // The label scores after each colon are left out of the text, and every word, the last one
        // included, is followed by a space.
        val first = cache.loadItems()
        // name and file name without accents, then each label's Portuguese words (or the label itself)
        assertEquals(listOf("festa_marco.jpg festa_marco.jpg bolo aniversario zebra "), first.map { it.second })

        dao.insertAll(listOf(entry("/sdcard/DCIM/b.jpg")))
        assertEquals(1, cache.loadItems().size) // within the minute: the rows already loaded
        // Clearing the snapshot makes the next load read the DAO again, which now holds both rows.
        cache.snapshot = null
        assertEquals(2, cache.loadItems().size)
    }

    @Test
    fun wordsOneEditApartMatch() {
        assertTrue(FileCache.isOneEditAway("bolo", "bolo"))
        assertTrue(FileCache.isOneEditAway("bolo", "bola")) // one change
        assertTrue(FileCache.isOneEditAway("bolos", "bolo")) // one removal
        assertTrue(FileCache.isOneEditAway("blo", "bolo")) // one insertion
        assertFalse(FileCache.isOneEditAway("bolo", "bala"))
        // "bo" is two removals from "bolo".
        assertFalse(FileCache.isOneEditAway("bolo", "bo"))
        // An empty word never matches, even against a one-letter word.
        assertFalse(FileCache.isOneEditAway("", "a"))
    }

    @Test
    fun labelsAndTextAreComparedAsTheVocabularyIsWritten() {
        assertEquals("bolo aniversario", LabelKeywords.keywordMap["Cake"])
        assertEquals("cachorro cao cachorrinho dog", LabelKeywords.keywordMap["Dog"])
        assertNull(LabelKeywords.keywordMap["Zebra"])
        // Lowercases and strips accents but keeps punctuation such as the comma.
        assertEquals("festa junina em sao joao, marco", TextNormalizer.normalize("Festa Junina em São João, MARÇO"))
    }

    @Test
    fun aBlankQueryClearsTheResultWithoutSearching() = runBlocking {
        val result = mutableStateOf<Pair<*, *>?>(Pair(1, 2))
        val loading = mutableStateOf(false)
        // A query of only spaces counts as blank: the earlier result is set to null and loading
        // stays false.
        SearchDebounceAction(mutableStateOf("  "), result, loading)()
        assertNull(result.value)
        assertFalse(loading.value)
    }
}
