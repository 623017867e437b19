/*
 * Checks MemoryPicker from ServiceLocator.memories() against rows inserted straight into the files
 * table, dated back from now. By default findOnThisDay() groups past years newest first. It leaves
 * out this year, a download, a text-heavy photo and a date three days off. With an argument of 3,
 * that last year joins the list. loadDailyPhoto() is expected to choose an exact-day photo.
 */
package app.trash

import com.ellerix.app.di.ServiceLocator
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Calendar

/** "Neste dia": MemoryPicker over rows of the index dated around today. */
@RunWith(RobolectricTestRunner::class)
class MemoriesTest {
    private fun yearsAgo(years: Int, days: Int = 0): Long =
        Calendar.getInstance().apply { add(Calendar.YEAR, -years); add(Calendar.DAY_OF_YEAR, days) }.timeInMillis

    /**
     * When today is within the first ten days of the year, the three-day offset goes forward
     * instead, so the shifted date stays in the same year.
     */
    private val dayOfYear = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)

    @Before
    fun index() = runBlocking {
        ServiceLocator.init(RuntimeEnvironment.getApplication())
        ServiceLocator.database().fileDao().insertAll(
            listOf(
                row("/sdcard/DCIM/Camera/a.jpg", yearsAgo(1)),
                row("/sdcard/DCIM/Camera/b.jpg", yearsAgo(3)),
                row("/sdcard/DCIM/Camera/c.mp4", yearsAgo(3), kind = "VIDEO"),
                row("/sdcard/DCIM/Camera/today.jpg", yearsAgo(0)), // this year: not a memory
                row("/sdcard/DCIM/Camera/week.jpg", yearsAgo(2, days = if (dayOfYear > 10) -3 else 3)), // only within ±3 days
                row("/sdcard/Download/d.jpg", yearsAgo(2), source = "DOWNLOAD"), // not the user's own photo
                row("/sdcard/DCIM/Camera/text.jpg", yearsAgo(2), textChars = 500), // a page of text
            )
        )
    }

    @Test
    fun findOnThisDayGroupsPastYearsNewestFirst() = runBlocking {
        val picker = ServiceLocator.memories()
        val year = Calendar.getInstance().get(Calendar.YEAR)
        val buckets = picker.findOnThisDay()
        assertEquals(listOf(year - 1, year - 3), buckets.map { it.year })
        assertEquals(listOf(listOf("a.jpg"), listOf("b.jpg", "c.mp4")), buckets.map { b -> b.items.map { it.name }.sorted() })

        // With 3, the row three days off counts too, adding year - 2.
        assertEquals(listOf(year - 1, year - 2, year - 3), picker.findOnThisDay(3).map { it.year })
        // the daily pick prefers a photo of the exact day
        assertEquals(true, picker.loadDailyPhoto()!!.name in setOf("a.jpg", "b.jpg"))
    }
}
