/*
 * Bundles fifteen one-argument lambdas in one class, chosen by caseId and exposed as static
 * instances. They cover navigation argument setup, the route graph, item sizing, a graphics value,
 * filters over KindAgg rows, a group title getter, an effect result and a string helper. The
 * navHostGraph case registers every route, and it uses the two argument lambdas for the only
 * routes that declare query arguments.
 */
package app.actions;

import C3.D5;
import C3.m7;
import C3.n5;

import app.trash.CleanupGroup;
import app.files.dao.KindAgg;

import java.util.Map;

public final class RouteLambda extends x4.l_2 implements w4.c_2 {
    /**
     * Declared before navHostGraph, because case 2 passes these two instances when it builds the
     * detail and text routes.
     */
    public static final RouteLambda emptyStringArg = new RouteLambda(1, 0);
    public static final RouteLambda nullableStringArg = new RouteLambda(1, 1);
    public static final RouteLambda navHostGraph = new RouteLambda(1, 2);
    public static final RouteLambda permissionResult = new RouteLambda(1, 3);
    public static final RouteLambda itemSizeModifier = new RouteLambda(1, 4);
    public static final RouteLambda alphaLayer = new RouteLambda(1, 5);
    public static final RouteLambda groupTitle = new RouteLambda(1, 6);
    public static final RouteLambda documentFilter = new RouteLambda(1, 7);
    public static final RouteLambda cameraFilter = new RouteLambda(1, 8);
    public static final RouteLambda messagingFilter = new RouteLambda(1, 9);
    public static final RouteLambda videoFilter = new RouteLambda(1, 10);
    public static final RouteLambda itemSpacer = new RouteLambda(1, 11);
    public static final RouteLambda disposeEffect = new RouteLambda(1, 12);
    public static final RouteLambda fileName = new RouteLambda(1, 13);
    public static final RouteLambda defaultItemSpacer = new RouteLambda(1, 14);
    /**
     * Selects the branch of j. Values 0 to 13 each have their own case, and 14 or any other value
     * falls to default.
     */
    public final int caseId;

    /**
     * Every static instance passes arity 1, matching j's single argument.
     */
    public RouteLambda(int arity, int caseId) {
        super(arity);
        this.caseId = caseId;
    }

    @Override
    public final Object j(Object arg) {
        switch (caseId) {
            case 0: {
                S1.g_2 argument = (S1.g_2) arg;
                x4.k_2.f("$this$navArgument", argument);
                // Sets the argument type to S1.L_2.j and the default to an empty string, so a
                // detail route opened without a path still gets a value. Case 1 differs by also
                // setting nullable and using null as the default.
                S1.F_2 type = S1.L_2.j;
                argument.setType(type);
                argument.setDefaultValue("");
                return j4.n_2.a;
            }
            case 1: {
                S1.g_2 argument = (S1.g_2) arg;
                x4.k_2.f("$this$navArgument", argument);
                S1.F_2 type = S1.L_2.j;
                argument.setType(type);
                argument.setNullable(true);
                argument.setDefaultValue(null);
                return j4.n_2.a;
            }
            case 2: {
                S1.y_2 navGraphBuilder = (S1.y_2) arg;
                x4.k_2.f("$this$NavHost", navGraphBuilder);
                // Twelve routes are registered with null arguments. This includes group/{id} and
                // swipe/{id}, whose id placeholder gets no argument spec here.
                D5.a(navGraphBuilder, "home", null, ScreenComposables.homeContent, 126);
                D5.a(navGraphBuilder, "cleanup", null, ScreenComposables.overviewContent, 126);
                D5.a(navGraphBuilder, "search", null, ScreenComposables.searchContent, 126);
                D5.a(navGraphBuilder, "tools", null, ScreenComposables.exportContent, 126);
                D5.a(navGraphBuilder, "group/{id}", null, ScreenComposables.selectionContent, 126);
                D5.a(navGraphBuilder, "swipe/{id}", null, ScreenComposables.reviewContent, 126);
                D5.a(navGraphBuilder, "organize", null, ScreenComposables.organizeContent, 126);
                D5.a(navGraphBuilder, "memories", null, ScreenComposables.memoriesContent, 126);
                D5.a(navGraphBuilder, "vault", null, ScreenComposables.vaultContent, 126);
                D5.a(navGraphBuilder, "trash", null, ScreenComposables.trashContent, 126);
                D5.a(navGraphBuilder, "history", null, ScreenComposables.historyContent, 126);
                D5.a(navGraphBuilder, "settings", null, ScreenComposables.settingsContent, 126);
                // detail takes path with an empty-string default, and text takes uri with a null
                // default. The text route matches NavigationLambda case 1, which builds
                // "text?uri=" plus an encoded Uri.
                D5.a(navGraphBuilder, "detail?path={path}", m7.b(n5.a("path", emptyStringArg)), ScreenComposables.detailContent, 124);
                D5.a(navGraphBuilder, "text?uri={uri}", m7.b(n5.a("uri", nullableStringArg)), ScreenComposables.imageTextContent, 124);
                return j4.n_2.a;
            }
            case 3: {
                // Returns j4.n_2.a for any map without reading its entries.
                x4.k_2.f("it", (Map) arg);
                return j4.n_2.a;
            }
            case 4: {
                x4.k_2.f("$this$item", (A.N_2) arg);
                // Cases 4, 11 and the default are identical. Each returns a new A.d_2 built from
                // A3.W_2.a of the scope's max line span, so all three give the same size.
                long size = A3.W_2.a(((A.N_2) arg).b());
                return new A.d_2(size);
            }
            case 5: {
                g0.C_2 graphicsScope = (g0.C_2) arg;
                x4.k_2.f("$this$graphicsLayer", graphicsScope);
                // Always passes 0.35 to graphicsScope.a, whatever the layer.
                graphicsScope.a(0.35F);
                return j4.n_2.a;
            }
            case 6: {
                CleanupGroup group = (CleanupGroup) arg;
                x4.k_2.f("it", group);
                // Maps a CleanupGroup to its title field.
                return group.title;
            }
            case 7: {
                KindAgg agg = (KindAgg) arg;
                x4.k_2.f("it", agg);
                String kind = agg.kind;
                // True for APK or ARCHIVE kinds unless the source is MESSAGING or MESSAGING_SENT.
                // For example, an ARCHIVE from MESSAGING fails, while an APK from any other source
                // passes.
                return (x4.k_2.a(kind, "APK") || x4.k_2.a(kind, "ARCHIVE")) && !k4.C_2.e(new String[]{"MESSAGING", "MESSAGING_SENT"}).contains(agg.source);
            }
            case 8: {
                KindAgg agg = (KindAgg) arg;
                x4.k_2.f("it", agg);
                String source = agg.source;
                // Matches on source alone, CAMERA or SCREENSHOT, whatever the kind.
                return x4.k_2.a(source, "CAMERA") || x4.k_2.a(source, "SCREENSHOT");
            }
            case 9: {
                KindAgg agg = (KindAgg) arg;
                x4.k_2.f("it", agg);
                String source = agg.source;
                // Matches the MESSAGING and MESSAGING_SENT sources, the same pair that case 7
                // excludes.
                return x4.k_2.a(source, "MESSAGING") || x4.k_2.a(source, "MESSAGING_SENT");
            }
            case 10: {
                KindAgg agg = (KindAgg) arg;
                x4.k_2.f("it", agg);
                // Matches VIDEO kinds whose source is none of the four handled by cases 8 and 9. A
                // camera video is therefore left to case 8 and a messaging video to case 9.
                return x4.k_2.a(agg.kind, "VIDEO") && !k4.C_2.e(new String[]{"CAMERA", "SCREENSHOT", "MESSAGING", "MESSAGING_SENT"}).contains(agg.source);
            }
            case 11: {
                x4.k_2.f("$this$item", (A.N_2) arg);
                long size = A3.W_2.a(((A.N_2) arg).b());
                return new A.d_2(size);
            }
            case 12: {
                x4.k_2.f("$this$DisposableEffect", (O.I) arg);
                // Each call returns a new VaultCacheClearer with selector 0.
                return new VaultCacheClearer(0);
            }
            case 13: {
                String path = (String) arg;
                x4.k_2.f("it", path);
                return F4.j.G(path, '/', path);
            }
            default: {
                x4.k_2.f("$this$item", (A.N_2) arg);
                long size = A3.W_2.a(((A.N_2) arg).b());
                return new A.d_2(size);
            }
        }
    }
}
