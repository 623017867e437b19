/*
 * Draws one string through c3_2.b, with the caseIndex fixed at construction choosing the branch on
 * every invoke. Each branch first tests whether the int in changedArg masked with 0xb equals 2 and
 * composerImpl.C() holds. If so it calls Q() and draws nothing. Every branch returns j4.n_2.a.
 */
package app.actions;

import M.c3_2;

import app.files.dao.LabelKeywords;

import java.util.Map;

public final class LabelContent extends x4.l_2 implements w4.e_2 {

    /**
     * Chooses the switch branch; any value other than 0 to 3 falls to default.
     */
    public final int caseIndex;
    public final String text;

    public LabelContent(String text, int caseIndex) {
        // Arity 2 matches invoke, which takes a composer and an int.
        super(2);
        this.caseIndex = caseIndex;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (caseIndex) {
            case 0:
                {
                    O.n_2 composer = (O.n_2) composerArg;
                    O.r_2 composerImpl;
                    // The cast to O.r_2 happens only when the masked int equals 2, because &&
                    // stops at the first false test.
                    if ((((Number) changedArg).intValue() & 0xb) == 2 && (composerImpl = (O.r_2) composer).C()) {
                        composerImpl.Q();
                    } else {
                        // Only case 0 passes 2, 1 and 3120 in these positions and 120830 as the
                        // last argument; the other branches pass 0, 0, 0 and 131070.
                        c3_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                                null, composer, 0, 3120, 120830);
                    }
                    return j4.n_2.a;
                }
            case 1:
                {
                    O.n_2 composer = (O.n_2) composerArg;
                    O.r_2 composerImpl;
                    if ((((Number) changedArg).intValue() & 0xb) == 2 && (composerImpl = (O.r_2) composer).C()) {
                        composerImpl.Q();
                    } else {
                        Map labels = LabelKeywords.keywordMap;
                        String text = this.text;
                        // A missing key or a null value leaves label null, so the raw text is
                        // drawn unchanged. For example, with no entry for "foo", "foo" itself is
                        // shown; with an entry, that value passed through F4.j.H with ' ' is shown
                        // instead.
                        String label = (String) labels.get(text);
                        c3_2.b(label != null ? F4.j.H(label, ' ') : text, null, 0L, 0L, null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return j4.n_2.a;
                }
            case 2:
                {
                    O.n_2 composer = (O.n_2) composerArg;
                    O.r_2 composerImpl;
                    if ((((Number) changedArg).intValue() & 0xb) == 2 && (composerImpl = (O.r_2) composer).C()) {
                        composerImpl.Q();
                    } else {
                        // Cases 2, 3 and default make the same call, drawing the text exactly as
                        // given.
                        c3_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 0, 0, 131070);
                    }
                    return j4.n_2.a;
                }
            case 3:
                {
                    O.n_2 composer = (O.n_2) composerArg;
                    O.r_2 composerImpl;
                    if ((((Number) changedArg).intValue() & 0xb) == 2 && (composerImpl = (O.r_2) composer).C()) {
                        composerImpl.Q();
                    } else {
                        c3_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 0, 0, 131070);
                    }
                    return j4.n_2.a;
                }
            default:
                {
                    O.n_2 composer = (O.n_2) composerArg;
                    O.r_2 composerImpl;
                    if ((((Number) changedArg).intValue() & 0xb) == 2 && (composerImpl = (O.r_2) composer).C()) {
                        composerImpl.Q();
                    } else {
                        c3_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 0, 0, 131070);
                    }
                    return j4.n_2.a;
                }
        }
    }
}
