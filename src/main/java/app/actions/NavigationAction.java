/*
 * Zero-argument action that maps caseIndex to one call on the captured S1.A_2. Most cases pass a
 * route name to S1.A_2.j with null and 6. Case 1 and any unknown value call k(), and case 13
 * returns a new S1.B_2.
 */
package app.actions;

public final class NavigationAction extends x4.l_2 implements w4.a_2 {
    public final int caseIndex;
    public final S1.A_2 navController;

    public NavigationAction(S1.A_2 navController, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.navController = navController;
    }

    @Override
    public final Object c() {
        // Several cases share a route: 0 and 10 both open trash, 3 and 8 open memories, and 5 and
        // 7 open organize.
        switch (this.caseIndex) {
            case 0:
                S1.A_2.j(this.navController, "trash", null, 6);
                return j4.n_2.a;
            case 1:
                this.navController.k();
                return j4.n_2.a;
            case 2:
                S1.A_2.j(this.navController, "cleanup", null, 6);
                return j4.n_2.a;
            case 3:
                S1.A_2.j(this.navController, "memories", null, 6);
                return j4.n_2.a;
            case 4:
                S1.A_2.j(this.navController, "search", null, 6);
                return j4.n_2.a;
            case 5:
                S1.A_2.j(this.navController, "organize", null, 6);
                return j4.n_2.a;
            case 6:
                S1.A_2.j(this.navController, "tools", null, 6);
                return j4.n_2.a;
            case 7:
                S1.A_2.j(this.navController, "organize", null, 6);
                return j4.n_2.a;
            case 8:
                S1.A_2.j(this.navController, "memories", null, 6);
                return j4.n_2.a;
            case 9:
                S1.A_2.j(this.navController, "vault", null, 6);
                return j4.n_2.a;
            case 10:
                S1.A_2.j(this.navController, "trash", null, 6);
                return j4.n_2.a;
            case 11:
                S1.A_2.j(this.navController, "history", null, 6);
                return j4.n_2.a;
            case 12:
                S1.A_2.j(this.navController, "settings", null, 6);
                return j4.n_2.a;
            case 13:
                {
                    // Checks the controller's context and navigator provider before building the result.
                    S1.A_2 controller = this.navController;
                    x4.k_2.f("context", controller.a);
                    x4.k_2.f("navigatorProvider", controller.v);
                    // The only case that returns something other than the unit value.
                    return new S1.B_2(controller.a, controller.v);
                }
            default:
                // Any type outside 0 to 13 behaves like type 1.
                this.navController.k();
                return j4.n_2.a;
        }
    }
}
