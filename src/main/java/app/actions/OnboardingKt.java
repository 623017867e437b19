/*
 * Builds the app's root screen and its list of bottom tabs. The static block assembles four NavTab
 * entries: home, cleanup, search and tools. It draws the home and tools vector icons only when
 * their shared static fields are still null, then stores them there. OnboardingScreen reads
 * Environment.isExternalStorageManager() and shows only WelcomeContent until all-files access is
 * granted. Once access exists, it starts IndexScheduleCoroutine, follows the activity's
 * pendingRoute and works out the current route and whether that route is one of navItems. All of
 * this goes to ScreenContentLambda. WelcomeContent explains the request through three FeatureItem
 * rows and a button wired to PermissionWorkLambda.
 */
package app.actions;

import A3.K4_2;
import A3.N4;
import A3.o4_2;
import A3.v4;

import C3.R5;
import C3.l6;

import M.c3_2;
import M.e3;
import M.f3_2;
import M.l2_2;

import android.content.Context;
import android.os.Environment;

import r8.AndroidCompositionLocals_androidKt;

import com.ellerix.app.MainActivity;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class OnboardingKt {
    /**
     * The tabs in display order. OnboardingScreen compares each entry's route with the current
     * destination's route to decide whether the current screen is a top-level tab.
     */
    public static final List navItems;

    static {
        // The home icon path is drawn only when the field read here is still null, and the result
        // is written back at the end of the block, so every later reader of that field gets this
        // same instance.
        k0.e_2 homeIcon = K4_2.a;
        if (homeIcon == null) {
            k0.d_2 builder = new k0.d_2("Filled.Home", false);
            long black = g0.p_2.b;
            g0.H_2 fill = new g0.H_2(black);
            O.Y0_2 path = new O.Y0_2(2);
            path.k(10.0f, 20.0f);
            path.p(-6.0f);
            path.h(4.0f);
            path.p(6.0f);
            path.h(5.0f);
            path.p(-8.0f);
            path.h(3.0f);
            path.i(12.0f, 3.0f);
            path.i(2.0f, 12.0f);
            path.h(3.0f);
            path.p(8.0f);
            path.d();
            k0.d_2.a(builder, path.j_2, fill);
            homeIcon = builder.b();
            K4_2.a = homeIcon;
        }
        // The first argument is the route that the isTabRoute scan compares with the destination
        // route, so it must be spelled exactly as the destination's route; the second is the
        // visible label.
        NavTab homeTab = new NavTab("home", "In\u00edcio", homeIcon);
        k0.e_2 cleanupIcon = v4.a();
        NavTab cleanupTab = new NavTab("cleanup", "Limpar", cleanupIcon);
        k0.e_2 searchIcon = C3.O_2.a();
        NavTab searchTab = new NavTab("search", "Buscar", searchIcon);
        // Same build-once rule as the home icon: the four-part tools shape is drawn only if the
        // field is null and is then cached in it.
        k0.e_2 toolsIcon = C3.X_2.a;
        if (toolsIcon == null) {
            k0.d_2 builder = new k0.d_2("Filled.Widgets", false);
            long black = g0.p_2.b;
            g0.H_2 fill = new g0.H_2(black);
            O.Y0_2 path = new O.Y0_2(2);
            path.k(13.0f, 13.0f);
            path.p(8.0f);
            path.h(8.0f);
            path.p(-8.0f);
            path.h(-8.0f);
            path.d();
            path.k(3.0f, 21.0f);
            path.h(8.0f);
            path.p(-8.0f);
            path.i(3.0f, 13.0f);
            path.p(8.0f);
            path.d();
            path.k(3.0f, 3.0f);
            path.p(8.0f);
            path.h(8.0f);
            path.i(11.0f, 3.0f);
            path.i(3.0f, 3.0f);
            path.d();
            path.k(16.66f, 1.69f);
            path.i(11.0f, 7.34f);
            path.i(16.66f, 13.0f);
            path.j(5.66f, -5.66f);
            path.j(-5.66f, -5.65f);
            path.d();
            k0.d_2.a(builder, path.j_2, fill);
            toolsIcon = builder.b();
            C3.X_2.a = toolsIcon;
        }
        // The array order fixes the tab order: home, cleanup, search, tools.
        navItems = k4.n_2.e(new NavTab[]{homeTab, cleanupTab, searchTab, new NavTab("tools", "Ferramentas", toolsIcon)});
    }

    /**
     * Two exits share one rule: each ends by attaching an ActivityContentLambda that captures the
     * activity and the unmodified changed value, with variant 0 after the welcome branch and
     * variant 1 after the full screen.
     */
    public static final void OnboardingScreen(MainActivity activity, O.n_2 composer, int changed) {
        boolean isTabRoute = false;
        x4.k_2.f("activity", activity);
        O.r_2 composerImpl = (O.r_2) composer;
        composerImpl.X(-628586620);
        composerImpl.W(269490871);
        Object rememberedAccess = composerImpl.L();
        O.W_2 empty = O.m_2.a;
        if (rememberedAccess == empty) {
            // Seeded from Environment.isExternalStorageManager(), which reports whether the app
            // holds all-files access. The value lives in a state object so that the branch below
            // and StateSetter read and share the same flag.
            rememberedAccess = O.s_2.K(Environment.isExternalStorageManager(), O.W_2.n);
            composerImpl.i0(rememberedAccess);
        }
        O.b0_2 hasStorageAccess = (O.b0_2) rememberedAccess;
        composerImpl.t(false);
        androidx.lifecycle.n_2 resumeEvent = androidx.lifecycle.n_2.ON_RESUME;
        composerImpl.W(269494280);
        Object rememberedCallback = composerImpl.L();
        if (rememberedCallback == empty) {
            // StateSetter variant 0 captures the same access state and is registered for
            // ON_RESUME below. Resume is the point where the user comes back to the app after
            // possibly changing the permission in system settings.
            rememberedCallback = new StateSetter(0, hasStorageAccess);
            composerImpl.i0(rememberedCallback);
        }
        w4.a_2 onResume = (w4.a_2) rememberedCallback;
        composerImpl.t(false);
        String currentRoute = null;
        C3.v0_2.a(resumeEvent, null, onResume, composerImpl, 390);
        composerImpl.W(269495744);
        // Without all-files access only the welcome screen is shown.
        if (!(Boolean) hasStorageAccess.getValue()) {
            // Early return: the launcher, the coroutine, the navigation object and the tab scan
            // below never run while access is missing.
            WelcomeContent(composerImpl, 0);
            composerImpl.t(false);
            O.s0_2 scope = composerImpl.v();
            if (scope != null) {
                scope.updateScope(new ActivityContentLambda(activity, changed, 0));
            }
            return;
        }
        composerImpl.t(false);
        d.h_2 launcher = l6.a(new g.e_2(1), RouteLambda.permissionResult, composerImpl, 56);
        // IndexScheduleCoroutine gets the launcher and the activity. Its key is the constant
        // j4.n_2.a, not either of those inputs.
        O.s_2.d(composerImpl, j4.n_2.a, new IndexScheduleCoroutine(launcher, activity, null));
        S1.N_2[] navigators = new S1.N_2[0];
        composerImpl.W(-312215566);
        Context context = (Context) composerImpl.m(AndroidCompositionLocals_androidKt.b);
        Object[] inputs = Arrays.copyOf(navigators, 0);
        T1.q_2 saveLambda = T1.q_2.j;
        A.V_2 restoreLambda = new A.V_2(24, context);
        p2.d_2 defaultSaver = X.k_2.a;
        // The object returned here is built by PermissionWorkLambda variant 2 with the context.
        // Its D field feeds the back-stack state read below, and the same instance goes to
        // PendingRouteNavigator, to FileItemKt.LocalNavController and to ScreenContentLambda.
        S1.A_2 navController = (S1.A_2) R5.a(inputs, new p2.d_2(saveLambda, restoreLambda), new PermissionWorkLambda(context, 2), composerImpl, 4);
        Object rememberedSnackbarHost = V0.f_2.e(composerImpl, false, 269509889);
        if (rememberedSnackbarHost == empty) {
            // A single l2_2 instance is created here and shared by FileItemKt.LocalSnackbarHostState and
            // ScreenContentLambda.
            rememberedSnackbarHost = new l2_2();
            composerImpl.i0(rememberedSnackbarHost);
        }
        l2_2 snackbarHost = (l2_2) rememberedSnackbarHost;
        composerImpl.t(false);
        O.b0_2 pendingRouteState = O.s_2.v(activity.pendingRoute, composerImpl);
        // Keyed on the pending route string from the activity, so each new route value leads to a
        // PendingRouteNavigator run with the route state, the navigation object and the activity.
        O.s_2.d(composerImpl, (String) pendingRouteState.getValue(), new PendingRouteNavigator(pendingRouteState, navController, activity, null));
        composerImpl.W(-120375203);
        O.Z0_2 backStackEntryState = O.s_2.u(navController.D, null, null, composerImpl, 2);
        composerImpl.t(false);
        // currentRoute stays null when there is no back-stack entry or the entry has no
        // destination. A null route matches none of the four non-null tab routes.
        S1.k_2 backStackEntry = (S1.k_2) backStackEntryState.getValue();
        if (backStackEntry != null) {
            S1.v_2 destination = backStackEntry.k;
            if (destination != null) {
                currentRoute = destination.q;
            }
        }
        Iterable tabs = (Iterable) navItems;
        // The scan stops at the first tab whose route equals currentRoute. For example, "search"
        // matches the third entry and sets isTabRoute to true, while any route outside the four
        // leaves it false. The empty-collection shortcut also leaves it false.
        if (!(tabs instanceof Collection) || !((Collection) tabs).isEmpty()) {
            Iterator it = tabs.iterator();
            while (it.hasNext()) {
                if (x4.k_2.a(((NavTab) it.next()).route, currentRoute)) {
                    isTabRoute = true;
                    break;
                }
            }
        }
        // snackbarHost and navController are bound to FileItemKt.LocalSnackbarHostState and
        // FileItemKt.LocalNavController for everything inside ScreenContentLambda, which also receives
        // isTabRoute and currentRoute directly.
        O.s_2.b(new androidx.compose.runtime.ProvidedValue[]{FileItemKt.LocalSnackbarHostState.provides(snackbarHost), FileItemKt.LocalNavController.provides(navController)}, W.f_2.b(composerImpl, 1948552260, new ScreenContentLambda(isTabRoute, currentRoute, navController, snackbarHost)), composerImpl, 56);
        O.s0_2 scope = composerImpl.v();
        if (scope != null) {
            scope.updateScope(new ActivityContentLambda(activity, changed, 1));
        }
    }

    /**
     * Draws one row: a 20-unit icon tinted from the theme colors, 12 units of spacing, then the
     * text in the secondary theme color.
     */
    public static final void FeatureItem(k0.e_2 icon, String text, O.n_2 composer, int changed) {
        O.r_2 composerImpl = (O.r_2) composer;
        composerImpl.X(-591970805);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.g(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The icon bits (0xe) and text bits (0x70) are taken from changed when the caller set
        // them. Otherwise the bits become 4 or 2 for the icon and 32 or 16 for the text, depending
        // on composerImpl.g. WelcomeContent passes 48, so the text bits come from the caller and
        // only the icon is tested. If g returns false, dirty is 2 | 48 = 50, and 50 & 0x5b = 18,
        // which allows the skip below.
        int dirtyWithText = (changed & 0x70) == 0 ? dirty | (composerImpl.g(text) ? 32 : 16) : dirty;
        if ((dirtyWithText & 0x5b) == 18 && composerImpl.C()) {
            composerImpl.Q();
        } else {
            a0.l_2 modifier = a0.l_2.b;
            a0.o_2 padded = androidx.compose.foundation.layout.a_2.j(modifier, 0.0f, 6, 1);
            y.e_2 startArrangement = y.j.a;
            y.g_2 spacing = new y.g_2(12);
            composerImpl.W(693286680);
            s0.H_2 rowPolicy = y.W_2.a(spacing, a0.b_2.q, composerImpl);
            composerImpl.W(-1323940314);
            int compoundKey = composerImpl.P_3;
            O.n0_2 localMap = composerImpl.p();
            u0.j.i.getClass();
            u0.n_2 nodeFactory = u0.i_2.b;
            W.a_2 rowContent = s0.V_2.i(padded);
            if (!(composerImpl.a instanceof O.e_2)) {
                O.s_2.F();
                throw null;
            }
            composerImpl.Z();
            if (composerImpl.O_3) {
                composerImpl.o(nodeFactory);
            } else {
                composerImpl.l0();
            }
            O.s_2.T(composerImpl, rowPolicy, u0.i_2.e);
            O.s_2.T(composerImpl, localMap, u0.i_2.d);
            u0.h_2 setCompoundKey = u0.i_2.f;
            if (composerImpl.O_3 || !x4.k_2.a(composerImpl.L(), compoundKey)) {
                V0.f_2.r(compoundKey, composerImpl, compoundKey, setCompoundKey);
            }
            V0.f_2.s(0, rowContent, new O.E0_2(composerImpl), composerImpl, 2058660585);
            O.a1_2 localColors = M.m0_2.a;
            long tint = ((M.k0_2) composerImpl.m(localColors)).a;
            // The icon's own bits pass through as dirtyWithText & 0xe. The text call below
            // receives dirtyWithText >> 3 & 0xe; with 50 that is 6.
            M.S0_2.a(icon, null, androidx.compose.foundation.layout.c_2.h(modifier, 20), tint, composerImpl, dirtyWithText & 0xe | 0x1b0, 0);
            C0.y_2 textStyle = ((e3) composerImpl.m(f3_2.a)).k;
            c3_2.b(text, null, ((M.k0_2) composerImpl.m(localColors)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle,
                    composerImpl, dirtyWithText >> 3 & 0xe, 0, 65530);
            V0.f_2.u(composerImpl, false, true, false, false);
        }
        O.s0_2 scope = composerImpl.v();
        if (scope != null) {
            // Captures the original changed value, not dirtyWithText.
            scope.updateScope(new FeatureItemRestart(icon, text, changed, 4));
        }
    }

    /**
     * Shown by OnboardingScreen while all-files access is missing. It is a padded (24), centered
     * column with a 48-unit header icon, a title, an explanation, three FeatureItem rows and a
     * 52-unit-high button. With no parameters of its own, it skips only when changed is 0 and
     * composerImpl.C() holds.
     */
    public static final void WelcomeContent(O.n_2 composer, int changed) {
        O.r_2 composerImpl = (O.r_2) composer;
        composerImpl.X(971478944);
        if (changed == 0 && composerImpl.C()) {
            composerImpl.Q();
        } else {
            Context context = (Context) composerImpl.m(AndroidCompositionLocals_androidKt.b);
            a0.l_2 modifier = a0.l_2.b;
            a0.o_2 scrollable = x3.j.b(r8.SizeKt.c, x3.j.a(composerImpl));
            float largeSpacing = 24;
            a0.o_2 padded = androidx.compose.foundation.layout.a_2.h(scrollable, largeSpacing);
            c4.a_2 centerArrangement = y.j.e;
            composerImpl.W(-483455358);
            s0.H_2 columnPolicy = y.r_2.a(centerArrangement, a0.b_2.t, composerImpl);
            composerImpl.W(-1323940314);
            int compoundKey = composerImpl.P_3;
            O.n0_2 localMap = composerImpl.p();
            u0.j.i.getClass();
            u0.n_2 nodeFactory = u0.i_2.b;
            W.a_2 columnContent = s0.V_2.i(padded);
            if (!(composerImpl.a instanceof O.e_2)) {
                O.s_2.F();
                throw null;
            }
            composerImpl.Z();
            if (composerImpl.O_3) {
                composerImpl.o(nodeFactory);
            } else {
                composerImpl.l0();
            }
            O.s_2.T(composerImpl, columnPolicy, u0.i_2.e);
            O.s_2.T(composerImpl, localMap, u0.i_2.d);
            u0.h_2 setCompoundKey = u0.i_2.f;
            if (composerImpl.O_3 || !x4.k_2.a(composerImpl.L(), compoundKey)) {
                V0.f_2.r(compoundKey, composerImpl, compoundKey, setCompoundKey);
            }
            columnContent.invoke(new O.E0_2(composerImpl), composerImpl, Integer.valueOf(0));
            composerImpl.W(2058660585);
            // The same o4_2.a() icon is reused for the last feature row.
            k0.e_2 headerIcon = o4_2.a();
            long tint = ((M.k0_2) composerImpl.m(M.m0_2.a)).f;
            M.S0_2.a(headerIcon, null, androidx.compose.foundation.layout.c_2.h(modifier, 48), tint, composerImpl, 432, 0);
            float mediumSpacing = 16;
            x3.F_2.a(composerImpl, androidx.compose.foundation.layout.c_2.c(modifier, mediumSpacing));
            O.a1_2 localTypography = f3_2.a;
            c3_2.b("Ol\u00e1! Eu sou o Ellerix.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, ((e3) composerImpl.m(localTypography)).e, composerImpl, 6, 0, 65534);
            x3.F_2.a(composerImpl, androidx.compose.foundation.layout.c_2.c(modifier, 8));
            C0.y_2 bodyStyle = ((e3) composerImpl.m(localTypography)).j;
            c3_2.b("Para organizar a galeria, achar arquivos por lembran\u00e7as e limpar o que voc\u00ea esqueceu (filmes, .apk, .rar, m\u00eddias do WhatsApp), eu preciso de acesso a todos os arquivos.",
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composerImpl, 6, 0, 65534);
            x3.F_2.a(composerImpl, androidx.compose.foundation.layout.c_2.c(modifier, mediumSpacing));
            // Each row passes 48, which marks the text as already settled, so FeatureItem tests
            // only the icon argument.
            FeatureItem(N4.a(),
                    "Tudo fica no seu celular. A an\u00e1lise das fotos usa IA no pr\u00f3prio aparelho, sem internet.",
                    composerImpl, 48);
            FeatureItem(v4.a(), "Nada \u00e9 apagado sem voc\u00ea confirmar, e tudo passa 30 dias na lixeira antes de sumir.",
                    composerImpl, 48);
            FeatureItem(o4_2.a(), "Toda organiza\u00e7\u00e3o pode ser desfeita.", composerImpl, 48);
            x3.F_2.a(composerImpl, androidx.compose.foundation.layout.c_2.c(modifier, largeSpacing));
            // A click runs PermissionWorkLambda variant 0 with the context; the button's label
            // content is ScreenComposables.permissionContent.
            M.t0_2.a(new PermissionWorkLambda(context, 0),
                    androidx.compose.foundation.layout.c_2.c(r8.SizeKt.a, 52), false, null,
                    null, null, null, null, null, ScreenComposables.permissionContent, composerImpl, 805306416, 508);
            composerImpl.t(false);
            composerImpl.t(true);
            composerImpl.t(false);
            composerImpl.t(false);
        }
        O.s0_2 scope = composerImpl.v();
        if (scope != null) {
            scope.updateScope(new ScreenRestart(changed, 1));
        }
    }
}
