/*
 * Fills the tools screen's LazyColumn by adding items in a fixed order. First come cached header
 * lambdas, then three OrganizerListLambda rows. Next is a ToolCardContent that needs the context,
 * scanner launcher, coroutine scope and snackbar host, then the two ToolItemContent rows and three more
 * OrganizerListLambda rows. Every row receives the same navigator, and the order of the z.f_2.d
 * calls is the order in which items are added.
 */
package app.actions;

import M.l2_2;

import android.content.Context;

import app.ui.ToolCardContent;

public final class ToolsListBuilder extends x4.l_2 implements w4.c_2 {
    public final S1.A_2 navigator;
    public final Context context;
    public final d.h_2 scanLauncher;
    public final H4.D_2 scope;
    public final l2_2 snackbarHost;
    public final d.h_2 photoLauncher;
    public final d.h_2 textLauncher;

    /**
     * The scope arrives as M4.e_2 but is stored in an H4.D_2 field. j casts it back to M4.e_2
     * before building ToolCardContent.
     */
    public ToolsListBuilder(S1.A_2 navigator, Context context, d.h_2 scanLauncher, M4.e_2 scope, l2_2 snackbarHost, d.h_2 photoLauncher, d.h_2 textLauncher) {
        super(1);
        this.navigator = navigator;
        this.context = context;
        this.scanLauncher = scanLauncher;
        this.scope = scope;
        this.snackbarHost = snackbarHost;
        this.photoLauncher = photoLauncher;
        this.textLauncher = textLauncher;
    }

    @Override
    public final Object j(Object scopeArg) {
        z.f_2 lazyListScope = (z.f_2) scopeArg;
        x4.k_2.f("$this$LazyColumn", lazyListScope);
        z.f_2.d(lazyListScope, ComposableLambdaCache.toolsTitleContent);
        z.f_2.d(lazyListScope, ComposableLambdaCache.galleryHeaderContent);
        S1.A_2 navigator = this.navigator;
        // Each lambda created here is wrapped in a new W.a_2 with its own key and true. Unlike the
        // static entries in ComposableLambdaCache, these objects are rebuilt on every call to j.
        OrganizerListLambda organizeRow = new OrganizerListLambda(navigator, 3);
        z.f_2.d(lazyListScope, new W.a_2(1433296803, organizeRow, true));
        OrganizerListLambda memoriesRow = new OrganizerListLambda(navigator, 4);
        z.f_2.d(lazyListScope, new W.a_2(1906815746, memoriesRow, true));
        OrganizerListLambda vaultRow = new OrganizerListLambda(navigator, 5);
        z.f_2.d(lazyListScope, new W.a_2(-1914632607, vaultRow, true));
        z.f_2.d(lazyListScope, ComposableLambdaCache.documentsHeaderContent);
        M4.e_2 scope = (M4.e_2) this.scope;
        // ToolCardContent gets selector 3. It is the only item here that needs the snackbar host and
        // the scope.
        ToolCardContent scannerCard = new ToolCardContent(this.context, this.scanLauncher, scope, this.snackbarHost, 3);
        z.f_2.d(lazyListScope, new W.a_2(-967594721, scannerCard, true));
        // In ToolItemContent, selector 0 gives the photo row and 1 gives the text row, each with
        // its own action.
        ToolItemContent photoItem = new ToolItemContent(this.photoLauncher, 0);
        z.f_2.d(lazyListScope, new W.a_2(-494075778, photoItem, true));
        ToolItemContent textItem = new ToolItemContent(this.textLauncher, 1);
        z.f_2.d(lazyListScope, new W.a_2(-20556835, textItem, true));
        z.f_2.d(lazyListScope, ComposableLambdaCache.securityHeaderContent);
        // Selectors 6 to 8 follow the 3 to 5 used above, so every OrganizerListLambda row in the
        // list has a distinct selector.
        OrganizerListLambda trashRow = new OrganizerListLambda(navigator, 6);
        z.f_2.d(lazyListScope, new W.a_2(724055490, trashRow, true));
        OrganizerListLambda historyRow = new OrganizerListLambda(navigator, 7);
        z.f_2.d(lazyListScope, new W.a_2(1197574433, historyRow, true));
        OrganizerListLambda settingsRow = new OrganizerListLambda(navigator, 8);
        z.f_2.d(lazyListScope, new W.a_2(1671093376, settingsRow, true));
        return j4.n_2.a;
    }
}
