/*
 * The caseIndex picks what c returns: case 0 throws IllegalStateException, case 1 builds an l2_2, cases
 * 2 and 3 return j4.n_2.a, and any other case returns O.s_2.K("", O.W_2.n).
 */
package app.actions;

import M.l2_2;

public final class DefaultValueFactory extends x4.l_2 implements w4.a_2 {

    public static final DefaultValueFactory noNavigator = new DefaultValueFactory(0, 0);
    public static final DefaultValueFactory newSnackbarHost = new DefaultValueFactory(0, 1);
    public static final DefaultValueFactory emptyAction = new DefaultValueFactory(0, 2);
    public static final DefaultValueFactory emptyCallback = new DefaultValueFactory(0, 3);
    public static final DefaultValueFactory emptyText = new DefaultValueFactory(0, 4);

    public final int caseIndex;

    public DefaultValueFactory(int arity, int caseIndex) {
        super(arity);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object c() {
        switch (caseIndex) {
        case 0:
            throw new IllegalStateException("sem nav");
        case 1:
            // A separate instance is created on each call; nothing is shared between calls.
            return new l2_2();
        case 2:
            return j4.n_2.a;
        case 3:
            return j4.n_2.a;
        default:
            return O.s_2.K("", O.W_2.n);
        }
    }
}
