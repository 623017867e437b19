/*
 * A callback that turns a date match into one window and one label, appended to two shared lists
 * that grow together. So entry i in windows matches entry i in labels. Variant 0 reads a month
 * name and a year; every other variant reads a year alone.
 */
package app.trash;

import java.util.ArrayList;
import java.util.Collection;

public final class ParsedDateFiller extends x4.l_2 implements w4.c_2 {
    public final int variant;
    public final ArrayList windows;
    public final ArrayList labels;

    public ParsedDateFiller(ArrayList windows, ArrayList labels, int variant) {
        super(1);
        this.variant = variant;
        this.windows = windows;
        this.labels = labels;
    }

    @Override
    public final Object j(Object arg) {
        j4.n_2 unit = j4.n_2.a;
        Collection labels = this.labels;
        Collection windows = this.windows;
        switch (this.variant) {
            case 0: {
                F4.e_2 match = (F4.e_2) arg;
                x4.k_2.f("m", match);
                // The month text from element 1 is mapped to an index in monthNames. That same
                // index picks the range and the label's spelling.
                int monthIndex = SearchVocabulary.indexOfMonth((String) match.a().get(1));
                // parseInt throws NumberFormatException when the year text is not a plain integer.
                // This happens before either list is changed.
                int year = Integer.parseInt((String) match.a().get(2));
                windows.add(SearchVocabulary.monthRange(year, monthIndex));
                // The label uses the monthNames entry, not the raw matched text, so spelling
                // variants end up with the same label.
                labels.add(SearchVocabulary.monthNames.get(monthIndex) + " de " + year);
                return unit;
            }
            default: {
                F4.e_2 match = (F4.e_2) arg;
                x4.k_2.f("m", match);
                // The year from element 1 is parsed for the range, but the label keeps the raw
                // matched text.
                windows.add(SearchVocabulary.yearRange(Integer.parseInt((String) match.a().get(1))));
                labels.add(match.a().get(1));
                return unit;
            }
        }
    }
}
