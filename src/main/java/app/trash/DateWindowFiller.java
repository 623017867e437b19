/*
 * A callback that runs on a match and appends date windows to a shared list. The variant chosen at
 * construction sets the pattern, measured from the stored year: the year before, the year itself,
 * or two years back, a window around a fixed day for each year, or fixed months for each year. The
 * per-year variants cover the year and the fifteen years before it.
 */
package app.trash;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;

public final class DateWindowFiller extends x4.l_2 implements w4.c_2 {
    public final int variant;
    public final int year;
    public final ArrayList windows;

    /**
     * Both constructors set the same fields and differ only in argument order.
     */
    public DateWindowFiller(int year, ArrayList windows, int variant) {
        super(1);
        this.variant = variant;
        this.year = year;
        this.windows = windows;
    }

    public DateWindowFiller(ArrayList windows, int year, int variant) {
        super(1);
        this.variant = variant;
        this.windows = windows;
        this.year = year;
    }

    @Override
    public final Object j(Object arg) {
        switch (this.variant) {
            case 0: {
                F4.e_2 match = (F4.e_2) arg;
                x4.k_2.f("it", match);
                // Variant 0 appends the whole of the year before the stored one.
                this.windows.add(SearchVocabulary.yearRange(this.year - 1));
                return j4.n_2.a;
            }
            case 1: {
                F4.e_2 match = (F4.e_2) arg;
                x4.k_2.f("it", match);
                this.windows.add(SearchVocabulary.yearRange(this.year));
                return j4.n_2.a;
            }
            case 2: {
                F4.e_2 match = (F4.e_2) arg;
                x4.k_2.f("it", match);
                // The loop runs from year - 15 through year inclusive, which is sixteen
                // iterations. The loop ends through the break on equality, not through its
                // condition.
                int current = this.year - 15;
                int last = this.year;
                if (current <= last) {
                    while (true) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.set(current, Calendar.DECEMBER, 20);
                        // Each year gets one window from dayWindow with a width argument of 8.
                        this.windows.add(SearchVocabulary.dayWindow(calendar, 8));
                        if (current == last) {
                            break;
                        }
                        current++;
                    }
                }
                return j4.n_2.a;
            }
            case 3: {
                F4.e_2 match = (F4.e_2) arg;
                x4.k_2.f("it", match);
                int current = this.year - 15;
                int last = this.year;
                if (current <= last) {
                    while (true) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.set(current, Calendar.DECEMBER, 29);
                        // Each year gets one window with width 5, so sixteen windows are added in
                        // total.
                        this.windows.add(SearchVocabulary.dayWindow(calendar, 5));
                        if (current == last) {
                            break;
                        }
                        current++;
                    }
                }
                return j4.n_2.a;
            }
            case 4: {
                F4.e_2 match = (F4.e_2) arg;
                x4.k_2.f("it", match);
                int current = this.year - 15;
                int last = this.year;
                if (current <= last) {
                    while (true) {
                        Calendar calendar = Calendar.getInstance();
                        // A width of 40 is passed for each year.
                        calendar.set(current, Calendar.FEBRUARY, 1);
                        this.windows.add(SearchVocabulary.dayWindow(calendar, 40));
                        if (current == last) {
                            break;
                        }
                        current++;
                    }
                }
                return j4.n_2.a;
            }
            case 5: {
                F4.e_2 match = (F4.e_2) arg;
                x4.k_2.f("it", match);
                int current = this.year - 15;
                int last = this.year;
                if (current <= last) {
                    while (true) {
                        // This adds one month range per year at month index 5, which makes sixteen
                        // ranges.
                        this.windows.add(SearchVocabulary.monthRange(current, Calendar.JUNE));
                        if (current == last) {
                            break;
                        }
                        current++;
                    }
                }
                return j4.n_2.a;
            }
            case 6: {
                F4.e_2 match = (F4.e_2) arg;
                x4.k_2.f("it", match);
                int current = this.year - 15;
                int last = this.year;
                if (current <= last) {
                    while (true) {
                        // Each year adds three ranges (month indices 0, 6 and 11), which gives 48
                        // windows over the sixteen years.
                        Collection windows = this.windows;
                        windows.add(SearchVocabulary.monthRange(current, Calendar.JANUARY));
                        windows.add(SearchVocabulary.monthRange(current, Calendar.JULY));
                        windows.add(SearchVocabulary.monthRange(current, Calendar.DECEMBER));
                        if (current == last) {
                            break;
                        }
                        current++;
                    }
                }
                return j4.n_2.a;
            }
            default: {
                F4.e_2 match = (F4.e_2) arg;
                x4.k_2.f("it", match);
                // Any variant other than 0 to 6 appends the whole year two before the stored one.
                this.windows.add(SearchVocabulary.yearRange(this.year - 2));
                return j4.n_2.a;
            }
        }
    }
}
