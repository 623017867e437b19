/*
 * Renders one of eight fixed pieces of button or list-header content, chosen by a case number
 * stored in each shared instance. Each static instance fixes its case index at construction, and
 * invoke switches on that index. Each branch casts its three arguments to a receiver scope, the
 * composer and an int of change flags. It then either calls Q() on the composer or emits a text
 * label through c3_2.b or a header through FileItemKt.SectionHeader. ComposableLambdaCache wraps
 * these instances, so the same objects are reused instead of a new lambda being allocated per
 * call.
 */
package app.actions;

import M.c3_2;

public final class ActionButtonLambda extends x4.l_2 implements w4.f_2 {

    /**
     * Case indices 0 to 7 are spread over the instances so each one selects its own branch; a new
     * instance needs a matching branch in invoke, or it falls into default and shows "Cancelar".
     */
    public static final ActionButtonLambda restoreSuggestionsAction = new ActionButtonLambda(3, 0);
    public static final ActionButtonLambda cancelAction = new ActionButtonLambda(3, 1);
    public static final ActionButtonLambda galleryItemAction = new ActionButtonLambda(3, 2);
    public static final ActionButtonLambda documentsItemAction = new ActionButtonLambda(3, 3);
    public static final ActionButtonLambda securityItemAction = new ActionButtonLambda(3, 4);
    public static final ActionButtonLambda emptyTrashAction = new ActionButtonLambda(3, 5);
    public static final ActionButtonLambda deleteForeverAction = new ActionButtonLambda(3, 6);
    /**
     * Index 7 has no case of its own and reaches the default branch, which shows the same
     * "Cancelar" label as case 1 while remaining a separate instance.
     */
    public static final ActionButtonLambda defaultCancelAction = new ActionButtonLambda(3, 7);
    public final int caseIndex;

    /**
     * Every instance passes 3 as arity, matching the three arguments invoke reads.
     */
    public ActionButtonLambda(int arity, int caseIndex) {
        super(arity);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.caseIndex) {
            case 0: {
                // Each cast throws ClassCastException if the caller passes another scope type,
                // another composer type or a non-Number third argument; cases 2 to 4 expect z.b_2
                // here instead of y.X_2.
                y.X_2 rowScope = (y.X_2) scopeArg;
                O.n_2 composer = (O.n_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                x4.k_2.f("$this$TextButton", rowScope);
                O.r_2 composerImpl;
                // The cast to O.r_2 and the C() call only happen when the masked flags equal 16,
                // because && short-circuits; for example changed = 16 gives 16 & 81 = 16 and
                // consults C(), while changed = 17 gives 17 and goes straight to emitting the
                // label.
                if ((changed & 81) == 16 && (composerImpl = (O.r_2) composer).C()) {
                    composerImpl.Q();
                } else {
                    // Only the label and the composer vary between the text branches; every other
                    // argument stays null, zero or false, and the trailing 6, 0, 131070 are the
                    // same in every call.
                    c3_2.b("Voltar a sugerir esses itens", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                // Every branch returns the same j4.n_2.a value, so the result carries nothing
                // beyond completion.
                return j4.n_2.a;
            }
            case 1: {
                y.X_2 rowScope = (y.X_2) scopeArg;
                O.n_2 composer = (O.n_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                x4.k_2.f("$this$TextButton", rowScope);
                O.r_2 composerImpl;
                if ((changed & 81) == 16 && (composerImpl = (O.r_2) composer).C()) {
                    composerImpl.Q();
                } else {
                    c3_2.b("Cancelar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 6, 0, 131070);
                }
                return j4.n_2.a;
            }
            case 2: {
                z.b_2 itemScope = (z.b_2) scopeArg;
                O.n_2 composer = (O.n_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                x4.k_2.f("$this$item", itemScope);
                O.r_2 composerImpl;
                if ((changed & 81) == 16 && (composerImpl = (O.r_2) composer).C()) {
                    composerImpl.Q();
                } else {
                    // List-item branches emit a header through FileItemKt.SectionHeader instead of
                    // c3_2.b, passing only the title, null, the composer and the fixed 6.
                    FileItemKt.SectionHeader("Galeria", null, composer, 6);
                }
                return j4.n_2.a;
            }
            case 3: {
                z.b_2 itemScope = (z.b_2) scopeArg;
                O.n_2 composer = (O.n_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                x4.k_2.f("$this$item", itemScope);
                O.r_2 composerImpl;
                if ((changed & 81) == 16 && (composerImpl = (O.r_2) composer).C()) {
                    composerImpl.Q();
                } else {
                    FileItemKt.SectionHeader("Documentos", null, composer, 6);
                }
                return j4.n_2.a;
            }
            case 4: {
                z.b_2 itemScope = (z.b_2) scopeArg;
                O.n_2 composer = (O.n_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                x4.k_2.f("$this$item", itemScope);
                O.r_2 composerImpl;
                if ((changed & 81) == 16 && (composerImpl = (O.r_2) composer).C()) {
                    composerImpl.Q();
                } else {
                    FileItemKt.SectionHeader("Segurança", null, composer, 6);
                }
                return j4.n_2.a;
            }
            case 5: {
                y.X_2 rowScope = (y.X_2) scopeArg;
                O.n_2 composer = (O.n_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                x4.k_2.f("$this$TextButton", rowScope);
                O.r_2 composerImpl;
                if ((changed & 81) == 16 && (composerImpl = (O.r_2) composer).C()) {
                    composerImpl.Q();
                } else {
                    c3_2.b("Esvaziar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 6, 0, 131070);
                }
                return j4.n_2.a;
            }
            case 6: {
                y.X_2 rowScope = (y.X_2) scopeArg;
                O.n_2 composer = (O.n_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Unlike the other text branches, this one labels its receiver as "$this$Button".
                x4.k_2.f("$this$Button", rowScope);
                O.r_2 composerImpl;
                if ((changed & 81) == 16 && (composerImpl = (O.r_2) composer).C()) {
                    composerImpl.Q();
                } else {
                    c3_2.b("Apagar de vez", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 6, 0, 131070);
                }
                return j4.n_2.a;
            }
            // Any caseIndex other than 0 to 6 lands here, including out-of-range values, so an
            // unexpected index renders "Cancelar" without any error.
            default: {
                y.X_2 rowScope = (y.X_2) scopeArg;
                O.n_2 composer = (O.n_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                x4.k_2.f("$this$TextButton", rowScope);
                O.r_2 composerImpl;
                if ((changed & 81) == 16 && (composerImpl = (O.r_2) composer).C()) {
                    composerImpl.Q();
                } else {
                    c3_2.b("Cancelar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 6, 0, 131070);
                }
                return j4.n_2.a;
            }
        }
    }
}
