/*
 * A callback that writes into the shared holder target.j, chosen by variant. Variants 0 to 3 store
 * a C4.d_2 built from fixed numbers, and variants 4 and 5 store TRUE or FALSE. Variants 6 to 8
 * take p0.j nodes during a traversal and record one of them based on the node's x and y flags. The
 * holder keeps whatever the last call wrote.
 */
package app.trash;

import u0.j0_2;

public final class FilterSetter extends x4.l_2 implements w4.c_2 {
    public final int variant;
    public final x4.v_2 target;

    public FilterSetter(x4.v_2 target, int variant) {
        super(1);
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object j(Object arg) {
        x4.v_2 target = this.target;
        switch (this.variant) {
            case 0: {
                F4.e_2 match = (F4.e_2) arg;
                x4.k_2.f("it", match);
                // Variants 0 to 3 each replace any value already held, so only the last match
                // applied survives.
                target.j = new C4.d_2(18, 23, 1);
                return j4.n_2.a;
            }
            case 1: {
                F4.e_2 match = (F4.e_2) arg;
                x4.k_2.f("it", match);
                target.j = new C4.d_2(0, 5, 1);
                return j4.n_2.a;
            }
            case 2: {
                F4.e_2 match = (F4.e_2) arg;
                x4.k_2.f("it", match);
                target.j = new C4.d_2(6, 11, 1);
                return j4.n_2.a;
            }
            case 3: {
                F4.e_2 match = (F4.e_2) arg;
                x4.k_2.f("it", match);
                target.j = new C4.d_2(12, 17, 1);
                return j4.n_2.a;
            }
            case 4: {
                F4.e_2 match = (F4.e_2) arg;
                x4.k_2.f("it", match);
                target.j = Boolean.TRUE;
                return j4.n_2.a;
            }
            case 5: {
                F4.e_2 match = (F4.e_2) arg;
                x4.k_2.f("it", match);
                target.j = Boolean.FALSE;
                return j4.n_2.a;
            }
            case 6: {
                p0.j node = (p0.j) arg;
                Object current = target.j;
                // Variant 6 takes the first node with y when nothing is held yet. After that, only
                // nodes with both x and y replace the held node. It always returns TRUE.
                if (current == null && node.y) {
                    target.j = node;
                } else if (current != null && node.x && node.y) {
                    target.j = node;
                }
                return Boolean.TRUE;
            }
            case 7: {
                p0.j node = (p0.j) arg;
                j0_2 action = j0_2.ContinueTraversal;
                // Variant 7 records every node with y, so the last one visited wins. When that
                // node also has x, its subtree is skipped, but the traversal goes on.
                if (node.y) {
                    target.j = node;
                    if (node.x) {
                        action = j0_2.SkipSubtreeAndContinueTraversal;
                    }
                }
                return action;
            }
            default: {
                p0.j node = (p0.j) arg;
                // The default variant keeps the last visited node that has both x and y. A node
                // with only one flag never replaces it.
                if (node.x && node.y) {
                    target.j = node;
                }
                return Boolean.TRUE;
            }
        }
    }
}
