/*
 * Coroutine body that navigates to the route held in pendingRoute when one is set, then clears the
 * activity's pending route. When the value is null it does nothing. invoke builds a fresh copy
 * through create with the given continuation and runs invokeSuspend on that copy at once, so each
 * launch works on its own instance and always returns j4.n_2.a.
 */
package app.actions;

import C3.e7;

import com.ellerix.app.MainActivity;

public final class PendingRouteNavigator extends p4.i_2 implements w4.e_2 {
    public final O.Z0_2 pendingRoute;
    public final S1.A_2 navigator;
    public final MainActivity activity;

    /**
     * The route holder arrives as O.b0_2 but is kept in a field of type O.Z0_2. create casts it
     * back so every copy gets the same holder.
     */
    public PendingRouteNavigator(O.b0_2 pendingRoute, S1.A_2 navigator, MainActivity activity, n4.d_2 continuation) {
        super(2, continuation);
        this.pendingRoute = pendingRoute;
        this.navigator = navigator;
        this.activity = activity;
    }

    @Override
    public final n4.d_2 create(Object scope, n4.d_2 continuation) {
        return new PendingRouteNavigator((O.b0_2) pendingRoute, navigator, activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        PendingRouteNavigator copy = (PendingRouteNavigator) create((H4.D_2) scope, (n4.d_2) continuation);
        j4.n_2 unit = j4.n_2.a;
        copy.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        e7.b(result);
        String route = (String) pendingRoute.getValue();
        // With a null route neither the navigator nor the activity is touched. The clear runs only
        // after navigation has been requested.
        if (route != null) {
            S1.A_2.j(navigator, route, null, 6);
            // The pending route has been handled, so clear it.
            activity.pendingRoute.setValue(null);
        }
        return j4.n_2.a;
    }
}
