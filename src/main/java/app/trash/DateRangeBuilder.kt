/*
 * Turns a matched date phrase into a millisecond range. Each instance is a one-argument callback
 * that appends to the shared ranges list the range that variant selects, anchored at calendar.
 * consumeMatches expects a callback of this shape.
 */
package app.trash

import kotlin.jvm.internal.Lambda
import java.util.Calendar

/** Appends to [ranges] the date range that [variant] selects relative to [calendar]. */
class DateRangeBuilder(
    val ranges: ArrayList<LongRange>,
    val calendar: Calendar,
    val variant: Int
) : Lambda<Unit>(1), (MatchResult) -> Unit {

    /**
     * Variant 5 falls through to the else branch, so this constructor always yields the whole
     * previous calendar month.
     */
    constructor(calendar: Calendar, ranges: ArrayList<LongRange>) : this(ranges, calendar, 5)

    /** RankedSearch's form: (ranges, calendar), then one of the named ranges below. */
    constructor(ranges: ArrayList<LongRange>, calendar: Calendar) : this(ranges, calendar, 5)

    /** The whole day [offset] days from calendar (-2 anteontem, -1 ontem, 0 hoje), as variants 0 to 2. */
    fun dayRange(offset: Int) {
        val clone = calendar.clone() as Calendar
        clone.add(Calendar.DAY_OF_YEAR, offset)
        ranges.add(SearchVocabulary.dayRange(clone, 1))
    }

    /** This week (0) is the last 7 days, as variant 4; an earlier one runs from 14 to 5 days back, as variant 3. */
    fun weekRange(offset: Int) {
        val now = calendar.timeInMillis
        ranges.add(if (offset == 0) LongRange(now - 604800000L, now) else LongRange(now - 1209600000L, now - 432000000L))
    }

    /** The calendar month [offset] months from calendar's (-1 is variant 5). */
    fun monthRange(offset: Int) {
        val clone = calendar.clone() as Calendar
        clone.add(Calendar.MONTH, offset)
        ranges.add(SearchVocabulary.monthRange(clone.get(Calendar.YEAR), clone.get(Calendar.MONTH)))
    }

    /** The calendar year [offset] years from calendar's, as DateWindowFiller's year variants. */
    fun yearRange(offset: Int) {
        ranges.add(SearchVocabulary.yearRange(calendar.get(Calendar.YEAR) + offset))
    }

    /**
     * [spread] days on each side of [day]/[month] (month 1-based) in today's year and each of the
     * 15 before, as DateWindowFiller's seasonal variants.
     */
    fun season(today: Calendar, day: Int, month: Int, spread: Int) {
        val year = today.get(Calendar.YEAR)
        for (y in year - 15..year) {
            val cal = today.clone() as Calendar
            cal.set(y, month - 1, day)
            ranges.add(SearchVocabulary.dayWindow(cal, spread))
        }
    }

    /**
     * Variants 0 to 2 give one whole day two days back, one day back and today. Variant 3 spans from 14
     * days to 5 days before calendar, and variant 4 covers the last 7 days. Shifted cases work on
     * clones, so calendar itself is never moved.
     */
    override fun invoke(match: MatchResult) {
        when (this.variant) {
            0 -> {
                val clone = this.calendar.clone() as Calendar
                clone.add(Calendar.DAY_OF_YEAR, -2)
                this.ranges.add(SearchVocabulary.dayRange(clone, 1))
            }
            1 -> {
                val clone = this.calendar.clone() as Calendar
                clone.add(Calendar.DAY_OF_YEAR, -1)
                this.ranges.add(SearchVocabulary.dayRange(clone, 1))
            }
            2 -> this.ranges.add(SearchVocabulary.dayRange(this.calendar, 1))
            3 -> this.ranges.add(LongRange(this.calendar.timeInMillis - 1209600000L, this.calendar.timeInMillis - 432000000L))
            4 -> this.ranges.add(LongRange(this.calendar.timeInMillis - 604800000L, this.calendar.timeInMillis))
            else -> {
                val clone = this.calendar.clone() as Calendar
                clone.add(Calendar.MONTH, -1)
                this.ranges.add(SearchVocabulary.monthRange(clone.get(Calendar.YEAR), clone.get(Calendar.MONTH)))
            }
        }
    }
}
