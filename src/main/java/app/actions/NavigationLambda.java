/*
 * One-argument lambda over a navigator whose behaviour depends on caseId. It can fill navigation
 * options, open the text screen for a picked Uri, or test whether a destination's key is missing
 * from navigator.m.
 */
package app.actions;

import C3.r5;

import android.net.Uri;

public final class NavigationLambda extends x4.l_2 implements w4.c_2 {
    public final int caseId;
    public final S1.A_2 navigator;

    public NavigationLambda(S1.A_2 navigator, int caseId) {
        super(1);
        this.caseId = caseId;
        this.navigator = navigator;
    }

    @Override
    public final Object j(Object arg) {
        j4.n_2 unit = j4.n_2.a;
        S1.A_2 navigator = this.navigator;
        switch (caseId) {
            case 0: {
                S1.E_2 options = (S1.E_2) arg;
                x4.k_2.f("$this$navigate", options);
                // Case 0 pops up to r5.a applied to navigator.f(), saving its state, and turns on the
                // two other flags. Every navigate call that uses this case gets the same settings.
                options.popUpTo(r5.a(navigator.f()).p, popUpTo -> { popUpTo.setSaveState(true); return j4.n_2.a; });
                options.b = true;
                options.c = true;
                return unit;
            }
            case 1: {
                Uri uri = (Uri) arg;
                // A null Uri ends the call without navigating.
                if (uri != null) {
                    String text = uri.toString();
                    x4.k_2.e("toString(...)", text);
                    // The Uri text goes through FileItemKt.encodeUriComponent before it is
                    // appended to "text?uri=". This fills the uri argument that RouteLambda
                    // declares for the text?uri={uri} route.
                    S1.A_2.j(navigator, "text?uri=".concat(FileItemKt.encodeUriComponent(text)), null, 6);
                }
                return unit;
            }
            case 2: {
                S1.v_2 destination = (S1.v_2) arg;
                x4.k_2.f("destination", destination);
                // Returns true when destination.p is not a key of navigator.m. The default case
                // runs the same test.
                return !navigator.m.containsKey(destination.p);
            }
            default: {
                S1.v_2 destination = (S1.v_2) arg;
                x4.k_2.f("destination", destination);
                return !navigator.m.containsKey(destination.p);
            }
        }
    }
}
