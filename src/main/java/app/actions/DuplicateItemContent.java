/*
 * Draws the text for a group of similar photos. Case 0 is a header with the group's count and a
 * formatted date. Any other case is a label with the count and the summed size of the files. Both
 * cases call Q() instead of drawing when the masked flags equal 16 and composer.C() returns true.
 * Otherwise each case emits a single text through c3_2.b.
 */
package app.actions;

import M.c3_2;
import M.e3;
import M.f3_2;

import com.ellerix.app.util.DateFormatter;
import app.model.MediaFile;

import java.util.Iterator;
import java.util.List;

public final class DuplicateItemContent extends x4.l_2 implements w4.f_2 {
    public final int caseIndex;
    public final List items;

    public DuplicateItemContent(int caseIndex, List items) {
        super(3);
        this.caseIndex = caseIndex;
        this.items = items;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        j4.n_2 unit = j4.n_2.a;
        List list = this.items;
        switch (this.caseIndex) {
            case 0:
                O.n_2 headerComposer = (O.n_2) composerArg;
                int headerChanged = ((Number) changedArg).intValue();
                if ((headerChanged & 81) != 16 || !((O.r_2) headerComposer).C()) {
                    int count = list.size();
                    // The date is the timestamp of the MediaFile that k4.m_2.t returns for the
                    // list. For 4 files the header starts with "4 fotos parecidas · ".
                    String header = count + " fotos parecidas · " + DateFormatter.formatDate(((MediaFile) k4.m_2.t(list)).timestamp);
                    C0.y_2 style = ((e3) ((O.r_2) headerComposer).m(f3_2.a)).m;
                    c3_2.b(header, androidx.compose.foundation.layout.a_2.k(a0.l_2.b, 0.0f, 10, 0.0f, 2, 5), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, headerComposer, 48, 0, 65532);
                    break;
                } else {
                    ((O.r_2) headerComposer).Q();
                    break;
                }
            default:
                O.n_2 buttonComposer = (O.n_2) composerArg;
                int buttonChanged = ((Number) changedArg).intValue();
                if ((buttonChanged & 81) != 16 || !((O.r_2) buttonComposer).C()) {
                    int count = list.size();
                    Iterator it = list.iterator();
                    // Sizes are summed into a long before formatting. Files of 1000 and 2500 give
                    // 3500, and an empty list gives a count of 0 and a size of 0.
                    long totalSize = 0;
                    while (it.hasNext()) {
                        totalSize += ((MediaFile) it.next()).size;
                    }
                    c3_2.b("Mover " + count + " para a lixeira (" + DateFormatter.formatSize(totalSize) + ")", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, buttonComposer, 0, 0, 131070);
                    break;
                } else {
                    ((O.r_2) buttonComposer).Q();
                    break;
                }
        }
        return unit;
    }
}
