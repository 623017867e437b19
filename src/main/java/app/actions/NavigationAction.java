/*
 * Zero-argument action that maps t2_type to one call on the captured S1.A_2. Most types pass a
 * route name to S1.A_2.j with null and 6. Type 1 and any unknown value call k(), and type 13
 * returns a new S1.B_2.
 */
package app.actions;

public final class NavigationAction extends x4.l_2 implements w4.a_2 {
    public final int t2_type;
    public final S1.A_2 t2_callback;

    public NavigationAction(S1.A_2 navController, int i) {
        super(0);
        this.t2_type = i;
        this.t2_callback = navController;
    }

    @Override
    public final Object c() {
        // Several types share a route: 0 and 10 both open trash, 3 and 8 open memories, and 5 and
        // 7 open organize.
        switch (this.t2_type) {
            case 0:
                S1.A_2.j(this.t2_callback, "trash", null, 6);
                return j4.n_2.a;
            case 1:
                this.t2_callback.k();
                return j4.n_2.a;
            case 2:
                S1.A_2.j(this.t2_callback, "cleanup", null, 6);
                return j4.n_2.a;
            case 3:
                S1.A_2.j(this.t2_callback, "memories", null, 6);
                return j4.n_2.a;
            case 4:
                S1.A_2.j(this.t2_callback, "search", null, 6);
                return j4.n_2.a;
            case 5:
                S1.A_2.j(this.t2_callback, "organize", null, 6);
                return j4.n_2.a;
            case 6:
                S1.A_2.j(this.t2_callback, "tools", null, 6);
                return j4.n_2.a;
            case 7:
                S1.A_2.j(this.t2_callback, "organize", null, 6);
                return j4.n_2.a;
            case 8:
                S1.A_2.j(this.t2_callback, "memories", null, 6);
                return j4.n_2.a;
            case 9:
                S1.A_2.j(this.t2_callback, "vault", null, 6);
                return j4.n_2.a;
            case 10:
                S1.A_2.j(this.t2_callback, "trash", null, 6);
                return j4.n_2.a;
            case 11:
                S1.A_2.j(this.t2_callback, "history", null, 6);
                return j4.n_2.a;
            case 12:
                S1.A_2.j(this.t2_callback, "settings", null, 6);
                return j4.n_2.a;
            case 13:
                {
                    // Checks the controller's context and navigator provider before building the result.
                    S1.A_2 controller = this.t2_callback;
                    x4.k_2.f("context", controller.a);
                    x4.k_2.f("navigatorProvider", controller.v);
                    // The only case that returns something other than the unit value.
                    return new S1.B_2(controller.a, controller.v);
                }
            default:
                // Any type outside 0 to 13 behaves like type 1.
                this.t2_callback.k();
                return j4.n_2.a;
        }
    }
}
