/*
 * Fills the tools screen's LazyColumn by adding items in a fixed order. First come cached header
 * lambdas, then three OrganizerListLambda rows. Next is a ToolCardContent that needs the context,
 * section action, coroutine scope and list state, then the two ToolItemContent rows and three more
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
    public final d.h_2 sectionAction;
    public final H4.D_2 scope;
    public final l2_2 listState;
    public final d.h_2 photoAction;
    public final d.h_2 textAction;

    /**
     * The scope arrives as M4.e_2 but is stored in an H4.D_2 field. j casts it back to M4.e_2
     * before building ToolCardContent.
     */
    public ToolsListBuilder(S1.A_2 navigator, Context context, d.h_2 sectionAction, M4.e_2 scope, l2_2 listState, d.h_2 photoAction, d.h_2 textAction) {
        super(1);
        this.navigator = navigator;
        this.context = context;
        this.sectionAction = sectionAction;
        this.scope = scope;
        this.listState = listState;
        this.photoAction = photoAction;
        this.textAction = textAction;
    }

    @Override
    public final Object j(Object o) {
        z.f_2 lazyListScope = (z.f_2) o;
        x4.k_2.f("$this$LazyColumn", lazyListScope);
        z.f_2.d(lazyListScope, ComposableLambdaCache.toolsTitleContent);
        z.f_2.d(lazyListScope, ComposableLambdaCache.galleryHeaderContent);
        S1.A_2 navigator = this.navigator;
        // Each lambda created here is wrapped in a new W.a_2 with its own key and true. Unlike the
        // static entries in ComposableLambdaCache, these objects are rebuilt on every call to j.
        OrganizerListLambda lambda3 = new OrganizerListLambda(navigator, 3);
        z.f_2.d(lazyListScope, new W.a_2(1433296803, lambda3, true));
        OrganizerListLambda lambda4 = new OrganizerListLambda(navigator, 4);
        z.f_2.d(lazyListScope, new W.a_2(1906815746, lambda4, true));
        OrganizerListLambda lambda5 = new OrganizerListLambda(navigator, 5);
        z.f_2.d(lazyListScope, new W.a_2(-1914632607, lambda5, true));
        z.f_2.d(lazyListScope, ComposableLambdaCache.documentsHeaderContent);
        l2_2 listState = this.listState;
        M4.e_2 scope = (M4.e_2) this.scope;
        Context context = this.context;
        d.h_2 sectionAction = this.sectionAction;
        // ToolCardContent gets selector 3. It is the only item here that needs the list state and
        // the scope.
        ToolCardContent memoryList = new ToolCardContent(context, sectionAction, scope, listState, 3);
        z.f_2.d(lazyListScope, new W.a_2(-967594721, memoryList, true));
        d.h_2 photoAction = this.photoAction;
        // In ToolItemContent, selector 0 gives the photo row and 1 gives the text row, each with
        // its own action.
        ToolItemContent photoItem = new ToolItemContent(photoAction, 0);
        z.f_2.d(lazyListScope, new W.a_2(-494075778, photoItem, true));
        d.h_2 textAction = this.textAction;
        ToolItemContent textItem = new ToolItemContent(textAction, 1);
        z.f_2.d(lazyListScope, new W.a_2(-20556835, textItem, true));
        z.f_2.d(lazyListScope, ComposableLambdaCache.securityHeaderContent);
        // Selectors 6 to 8 follow the 3 to 5 used above, so every OrganizerListLambda row in the
        // list has a distinct selector.
        OrganizerListLambda lambda6 = new OrganizerListLambda(navigator, 6);
        z.f_2.d(lazyListScope, new W.a_2(724055490, lambda6, true));
        OrganizerListLambda lambda7 = new OrganizerListLambda(navigator, 7);
        z.f_2.d(lazyListScope, new W.a_2(1197574433, lambda7, true));
        OrganizerListLambda lambda8 = new OrganizerListLambda(navigator, 8);
        z.f_2.d(lazyListScope, new W.a_2(1671093376, lambda8, true));
        return j4.n_2.a;
    }
}
