/*
 * Maps each of fourteen fixed screen ids to one screen call, run as a four-argument lambda that
 * receives a scope, an S1.k_2 entry, a composer and an int. Every branch passes scope and entry to
 * x4.k_2.f with the names "$this$composable" and "it". It then reads and discards the int and
 * calls its screen with the composer and 0. The detail, image-text, selection and review branches
 * first read a string from the entry's bundle; the rest take no data from the entry.
 */
package app.actions;

import app.cleanup.CleanupScreens;
import app.cleanup.StorageScreens;
import app.cleanup.FileViewerScreens;
import app.cleanup.ScreensKt;

import android.os.BaseBundle;

public final class NavGraphScreens extends x4.l_2 implements w4.g_2 {

    /**
     * The screenId numbers of these singletons line up with the switch cases in g, and each is built
     * with arity 4 to match g's four parameters.
     */
    public static final NavGraphScreens home = new NavGraphScreens(4, 0);
    public static final NavGraphScreens trash = new NavGraphScreens(4, 1);
    public static final NavGraphScreens history = new NavGraphScreens(4, 2);
    public static final NavGraphScreens settings = new NavGraphScreens(4, 3);
    public static final NavGraphScreens detail = new NavGraphScreens(4, 4);
    public static final NavGraphScreens imageText = new NavGraphScreens(4, 5);
    public static final NavGraphScreens overview = new NavGraphScreens(4, 6);
    public static final NavGraphScreens search = new NavGraphScreens(4, 7);
    public static final NavGraphScreens export = new NavGraphScreens(4, 8);
    public static final NavGraphScreens selection = new NavGraphScreens(4, 9);
    public static final NavGraphScreens review = new NavGraphScreens(4, 10);
    public static final NavGraphScreens organize = new NavGraphScreens(4, 11);
    public static final NavGraphScreens memories = new NavGraphScreens(4, 12);
    public static final NavGraphScreens vault = new NavGraphScreens(4, 13);

    /**
     * Set once per instance; vault has screenId 13, which is reached only through default.
     */
    public final int screenId;

    /**
     * arity goes to x4.l_2; every instance shown here uses 4.
     */
    public NavGraphScreens(int arity, int screenId) {
        super(arity);
        this.screenId = screenId;
    }

    @Override
    public final Object g(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        // A screenId outside 0 to 12, including 13 and any negative value, falls to default and shows
        // VaultScreen.
        switch (screenId) {
        case 0:
            {
                // The casts throw ClassCastException for arguments of other types; changedArg must be a
                // Number even though its value is discarded.
                s.f_2 scope = (s.f_2) scopeArg;
                S1.k_2 entry = (S1.k_2) entryArg;
                O.n_2 composer = (O.n_2) composerArg;
                ((Number) changedArg).intValue();
                // x4.k_2.f is called on scope and entry before the screen call in every branch,
                // including those that never read entry afterwards.
                x4.k_2.f("$this$composable", scope);
                x4.k_2.f("it", entry);
                StorageScreens.HomeScreen(composer, 0);
                return j4.n_2.a;
            }
        case 1:
            {
                s.f_2 scope = (s.f_2) scopeArg;
                S1.k_2 entry = (S1.k_2) entryArg;
                O.n_2 composer = (O.n_2) composerArg;
                ((Number) changedArg).intValue();
                x4.k_2.f("$this$composable", scope);
                x4.k_2.f("it", entry);
                // Screens 1, 2, 3 and 8 call ScreensKt functions that take only the composer and 0.
                ScreensKt.trashScreen(composer, 0);
                return j4.n_2.a;
            }
        case 2:
            {
                s.f_2 scope = (s.f_2) scopeArg;
                S1.k_2 entry = (S1.k_2) entryArg;
                O.n_2 composer = (O.n_2) composerArg;
                ((Number) changedArg).intValue();
                x4.k_2.f("$this$composable", scope);
                x4.k_2.f("it", entry);
                ScreensKt.historyScreen(composer, 0);
                return j4.n_2.a;
            }
        case 3:
            {
                s.f_2 scope = (s.f_2) scopeArg;
                S1.k_2 entry = (S1.k_2) entryArg;
                O.n_2 composer = (O.n_2) composerArg;
                ((Number) changedArg).intValue();
                x4.k_2.f("$this$composable", scope);
                x4.k_2.f("it", entry);
                ScreensKt.settingsScreen(composer, 0);
                return j4.n_2.a;
            }
        case 4:
            {
                s.f_2 scope = (s.f_2) scopeArg;
                S1.k_2 entry = (S1.k_2) entryArg;
                O.n_2 composer = (O.n_2) composerArg;
                ((Number) changedArg).intValue();
                x4.k_2.f("$this$composable", scope);
                x4.k_2.f("it", entry);
                // entry.d() may return null, so a missing bundle and a bundle without "path" both
                // give the empty string, and FileDetailScreen never gets null. Example: a bundle
                // holding only "uri" yields path "".
                BaseBundle bundle = entry.d();
                String path;
                // Because || short-circuits, getString runs only when the bundle is non-null, and
                // the assignment inside the condition sets path before the null test.
                if (bundle == null || (path = bundle.getString("path")) == null) {
                    path = "";
                }
                FileViewerScreens.FileDetailScreen(path, composer, 0);
                return j4.n_2.a;
            }
        case 5:
            {
                s.f_2 scope = (s.f_2) scopeArg;
                S1.k_2 entry = (S1.k_2) entryArg;
                O.n_2 composer = (O.n_2) composerArg;
                ((Number) changedArg).intValue();
                x4.k_2.f("$this$composable", scope);
                x4.k_2.f("it", entry);
                BaseBundle bundle = entry.d();
                // Unlike path and id, a missing bundle or "uri" key is not replaced, so
                // ImageTextScreen receives null in that case.
                FileViewerScreens.ImageTextScreen(bundle != null ? bundle.getString("uri") : null, composer, 0);
                return j4.n_2.a;
            }
        case 6:
            {
                s.f_2 scope = (s.f_2) scopeArg;
                S1.k_2 entry = (S1.k_2) entryArg;
                O.n_2 composer = (O.n_2) composerArg;
                ((Number) changedArg).intValue();
                x4.k_2.f("$this$composable", scope);
                x4.k_2.f("it", entry);
                // Overview goes through CleanupScreens like selection and review, but without any
                // entry argument.
                CleanupScreens.showCleanupOverview(composer, 0);
                return j4.n_2.a;
            }
        case 7:
            {
                s.f_2 scope = (s.f_2) scopeArg;
                S1.k_2 entry = (S1.k_2) entryArg;
                O.n_2 composer = (O.n_2) composerArg;
                ((Number) changedArg).intValue();
                x4.k_2.f("$this$composable", scope);
                x4.k_2.f("it", entry);
                // SearchScreen is referenced without an import, so it resolves in this package.
                SearchScreen.SearchContent(composer, 0);
                return j4.n_2.a;
            }
        case 8:
            {
                s.f_2 scope = (s.f_2) scopeArg;
                S1.k_2 entry = (S1.k_2) entryArg;
                O.n_2 composer = (O.n_2) composerArg;
                ((Number) changedArg).intValue();
                x4.k_2.f("$this$composable", scope);
                x4.k_2.f("it", entry);
                ScreensKt.exportScreen(composer, 0);
                return j4.n_2.a;
            }
        case 9:
            {
                s.f_2 scope = (s.f_2) scopeArg;
                S1.k_2 entry = (S1.k_2) entryArg;
                O.n_2 composer = (O.n_2) composerArg;
                ((Number) changedArg).intValue();
                x4.k_2.f("$this$composable", scope);
                x4.k_2.f("it", entry);
                BaseBundle bundle = entry.d();
                String id;
                // Same fallback as path: no bundle or no "id" key yields "", so
                // showCleanupList always gets a non-null string.
                if (bundle == null || (id = bundle.getString("id")) == null) {
                    id = "";
                }
                CleanupScreens.showCleanupList(id, composer, 0);
                return j4.n_2.a;
            }
        case 10:
            {
                s.f_2 scope = (s.f_2) scopeArg;
                S1.k_2 entry = (S1.k_2) entryArg;
                O.n_2 composer = (O.n_2) composerArg;
                ((Number) changedArg).intValue();
                x4.k_2.f("$this$composable", scope);
                x4.k_2.f("it", entry);
                BaseBundle bundle = entry.d();
                String id;
                // Reads the same "id" key as the selection branch, with the same empty-string
                // fallback.
                if (bundle == null || (id = bundle.getString("id")) == null) {
                    id = "";
                }
                CleanupScreens.showSwipeReview(id, composer, 0);
                return j4.n_2.a;
            }
        case 11:
            {
                s.f_2 scope = (s.f_2) scopeArg;
                S1.k_2 entry = (S1.k_2) entryArg;
                O.n_2 composer = (O.n_2) composerArg;
                ((Number) changedArg).intValue();
                x4.k_2.f("$this$composable", scope);
                x4.k_2.f("it", entry);
                OrganizeScreen.OrganizeContent(composer, 0);
                return j4.n_2.a;
            }
        case 12:
            {
                s.f_2 scope = (s.f_2) scopeArg;
                S1.k_2 entry = (S1.k_2) entryArg;
                O.n_2 composer = (O.n_2) composerArg;
                ((Number) changedArg).intValue();
                x4.k_2.f("$this$composable", scope);
                x4.k_2.f("it", entry);
                // Memories and vault both go to FileViewerScreens but take no entry data, unlike
                // detail and text.
                FileViewerScreens.OnThisDaySection(composer, 0);
                return j4.n_2.a;
            }
        default:
            {
                s.f_2 scope = (s.f_2) scopeArg;
                S1.k_2 entry = (S1.k_2) entryArg;
                O.n_2 composer = (O.n_2) composerArg;
                ((Number) changedArg).intValue();
                x4.k_2.f("$this$composable", scope);
                x4.k_2.f("it", entry);
                FileViewerScreens.VaultScreen(composer, 0);
                return j4.n_2.a;
            }
        }
    }
}
