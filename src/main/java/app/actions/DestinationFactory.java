/*
 * The kind picks what c returns: kind 0 throws IllegalStateException, kind 1 builds an l2_2, kinds
 * 2 and 3 return j4.n_2.a, and any other kind returns O.s_2.K("", O.W_2.n).
 */
package app.actions;

import M.l2_2;

public final class DestinationFactory extends x4.l_2 implements w4.a_2 {

    public static final DestinationFactory noNavigator = new DestinationFactory(0, 0);
    public static final DestinationFactory newSnackbarHost = new DestinationFactory(0, 1);
    public static final DestinationFactory emptyAction = new DestinationFactory(0, 2);
    public static final DestinationFactory emptyCallback = new DestinationFactory(0, 3);
    public static final DestinationFactory emptyText = new DestinationFactory(0, 4);

    public final int kind;

    public DestinationFactory(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object c() {
        switch (kind) {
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
