/*
 * Turns a matched date phrase into a millisecond range. Each instance is a one-argument callback
 * that appends to the shared ranges list the range that kind selects, anchored at calendar.
 * consumeMatches expects a callback of this shape.
 */
package app.trash

import kotlin.jvm.internal.Lambda
import java.util.Calendar

/** Appends to [ranges] the date range that [kind] selects relative to [calendar]. */
class DateRangeBuilder(
    val ranges: ArrayList<LongRange>,
    val calendar: Calendar,
    val kind: Int
) : Lambda<Unit>(1), (MatchResult) -> Unit {

    /**
     * Kind 5 falls through to the else branch, so this constructor always yields the whole
     * previous calendar month.
     */
    constructor(calendar: Calendar, ranges: ArrayList<LongRange>) : this(ranges, calendar, 5)

    /**
     * Kinds 0 to 2 give one whole day two days back, one day back and today. Kind 3 spans from 14
     * days to 5 days before calendar, and kind 4 covers the last 7 days. Shifted cases work on
     * clones, so calendar itself is never moved.
     */
    override fun invoke(match: MatchResult) {
        when (this.kind) {
            0 -> {
                val clone = this.calendar.clone() as Calendar
                clone.add(6, -2)
                this.ranges.add(SearchVocabulary.dayRange(clone, 1))
            }
            1 -> {
                val clone2 = this.calendar.clone() as Calendar
                clone2.add(6, -1)
                this.ranges.add(SearchVocabulary.dayRange(clone2, 1))
            }
            2 -> this.ranges.add(SearchVocabulary.dayRange(this.calendar, 1))
            3 -> this.ranges.add(LongRange(this.calendar.timeInMillis - 1209600000L, this.calendar.timeInMillis - 432000000L))
            4 -> this.ranges.add(LongRange(this.calendar.timeInMillis - 604800000L, this.calendar.timeInMillis))
            else -> {
                val clone3 = this.calendar.clone() as Calendar
                clone3.add(2, -1)
                this.ranges.add(SearchVocabulary.monthRange(clone3.get(1), clone3.get(2)))
            }
        }
    }
}
