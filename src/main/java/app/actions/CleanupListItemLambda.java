/*
 * Three list-item bodies share this class, chosen by caseIndex, and each takes an item scope, a
 * composer and a changed-bits int. Case 0 builds a header row: a weighted column with the title
 * and either a searching label or the suggested total. After the column comes K1_2.a or a start
 * control, depending on a Boolean state, and then an explanatory paragraph. Case 1 shows an action
 * card that opens the cleanup route, with a body built from the summed group sizes. Any other case
 * shows a card that opens the memories route.
 */
package app.actions;

import com.ellerix.app.util.DateFormatter;
import app.trash.CleanupGroup;
import app.files.dao.FileEntry;

import A3.u3_2;

import M.K1_2;
import M.c3_2;
import M.e3;
import M.f3_2;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.List;

public final class CleanupListItemLambda extends x4.l_2 implements w4.f_2 {
    public final Object $second;
    public final Object $third;
    public final Object $first;
    public final int caseIndex;

    /**
     * Sets case 1. The groups state goes to $first, the controller to $third and the
     * second state to $second; each case reads the three fields as other things.
     */
    public CleanupListItemLambda(O.b0_2 groupsState, S1.A_2 navController, O.b0_2 secondState) {
        super(3);
        this.caseIndex = 1;
        this.$first = groupsState;
        this.$third = navController;
        this.$second = secondState;
    }

    /**
     * The first argument is stored in $first, the second in $second and the third in
     * $third.
     */
    public CleanupListItemLambda(Object first, Object second, Object third, int caseIndex) {
        super(3);
        this.caseIndex = caseIndex;
        this.$first = first;
        this.$second = second;
        this.$third = third;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        j4.n_2 unit = j4.n_2.a;
        // Case 0 casts these to a scope, a Boolean state and
        // the groups state. Case 1 casts them to a controller, a state and the groups state. The
        // last case casts them to a state, a MemoriesViewModel and a controller.
        Object third = this.$third;
        Object second = this.$second;
        Object first = this.$first;
        // modifierCompanion holds a0.l_2.b, the starting value passed to the row materializer and to
        // every c_2 size call below.
        a0.l_2 modifierCompanion = a0.l_2.b;
        switch (caseIndex) {
            case 0:
                {
                    z.b_2 $this$item = (z.b_2) scopeArg;
                    O.n_2 $composer = (O.n_2) composerArg;
                    int $changed = ((Number) changedArg).intValue();
                    x4.k_2.f("$this$item", $this$item);
                    // For this three-argument form the skip test is the changed bits masked with
                    // 81 equal to 16. When it holds and C() is true, only Q() runs.
                    if ((($changed & 81) == 16) && ((O.r_2) $composer).C()) {
                        ((O.r_2) $composer).Q();
                        return unit;
                    }
                    a0.f_2 verticalAlignment = a0.b_2.r;
                    O.r_2 composerImpl = (O.r_2) $composer;
                    composerImpl.W(693286680);
                    s0.H_2 rowPolicy = y.W_2.a(y.j.a, verticalAlignment, composerImpl);
                    composerImpl.W(-1323940314);
                    int keyHash = composerImpl.P_3;
                    O.n0_2 localMap = composerImpl.p();
                    u0.j.i.getClass();
                    u0.n_2 nodeFactory = u0.i_2.b;
                    W.a_2 rowMaterializer = s0.V_2.i(modifierCompanion);
                    // Computed once and reused for the nested column's applier check.
                    boolean validApplier = composerImpl.a instanceof O.e_2;
                    if (!validApplier) {
                        O.s_2.F();
                        throw null;
                    }
                    composerImpl.Z();
                    if (composerImpl.O_3) {
                        composerImpl.o(nodeFactory);
                    } else {
                        composerImpl.l0();
                    }
                    u0.h_2 setMeasurePolicy = u0.i_2.e;
                    O.s_2.T(composerImpl, rowPolicy, setMeasurePolicy);
                    u0.h_2 setCompositionLocals = u0.i_2.d;
                    O.s_2.T(composerImpl, localMap, setCompositionLocals);
                    u0.h_2 setCompositeKeyHash = u0.i_2.f;
                    if (composerImpl.O_3 || !x4.k_2.a(composerImpl.L(), keyHash)) {
                        V0.f_2.r(keyHash, composerImpl, keyHash, setCompositeKeyHash);
                    }
                    V0.f_2.s(0, rowMaterializer, new O.E0_2(composerImpl), composerImpl, 2058660585);
                    float weight = 1.0f;
                    // The weight is the literal 1.0, so this check always passes. A non-positive
                    // value would throw IllegalArgumentException with the message built above.
                    if (!(weight > 0.0)) {
                        String message = V0.f_2.f("invalid weight ", weight, "; must be greater than zero");
                        throw new IllegalArgumentException(message.toString());
                    }
                    // A weight of 1 with fill set true, so the column takes the row width left
                    // after the trailing control.
                    LayoutWeightElement weightModifier = new LayoutWeightElement(u3_2.c(weight, Float.MAX_VALUE), true);
                    composerImpl.W(-483455358);
                    s0.H_2 columnPolicy = y.r_2.a(y.j.c, a0.b_2.t, composerImpl);
                    composerImpl.W(-1323940314);
                    int columnKeyHash = composerImpl.P_3;
                    O.n0_2 columnLocalMap = composerImpl.p();
                    W.a_2 columnMaterializer = s0.V_2.i(weightModifier);
                    if (!validApplier) {
                        O.s_2.F();
                        throw null;
                    }
                    composerImpl.Z();
                    if (composerImpl.O_3) {
                        composerImpl.o(nodeFactory);
                    } else {
                        composerImpl.l0();
                    }
                    // The column reuses the row's setters and node constructor. Only its measure
                    // policy and local map differ.
                    O.s_2.T(composerImpl, columnPolicy, setMeasurePolicy);
                    O.s_2.T(composerImpl, columnLocalMap, setCompositionLocals);
                    if (composerImpl.O_3 || !x4.k_2.a(composerImpl.L(), columnKeyHash)) {
                        V0.f_2.r(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash);
                    }
                    V0.f_2.s(0, columnMaterializer, new O.E0_2(composerImpl), composerImpl, 2058660585);
                    c3_2.b("Limpar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((e3) composerImpl.m(f3_2.a)).e, composerImpl, 6, 0, 65534);
                    O.Z0_2 groupsState = (O.Z0_2) first;
                    List cleanupGroups = (List) groupsState.getValue();
                    // Total size of the suggested cleanup groups.
                    long total;
                    // A null list counts as not yet available and leaves total at 0. Example:
                    // sizes 100 and 250 give 350.
                    if (cleanupGroups != null) {
                        total = 0L;
                        for (CleanupGroup group : (List<CleanupGroup>) cleanupGroups) {
                            total += group.selectedSize();
                        }
                    } else {
                        total = 0L;
                    }
                    String summary;
                    // The state is read a second time here, not taken from cleanupGroups. A null
                    // value shows the searching label.
                    if ((List) groupsState.getValue() == null) {
                        summary = "Procurando…";
                    } else {
                        // Otherwise "Sugerido: " is joined with formatSize(total); for example,
                        // total 350 gives that prefix followed by formatSize(350).
                        summary = V0.f_2.h("Sugerido: ", DateFormatter.formatSize(total));
                    }
                    O.a1_2 typography = f3_2.a;
                    C0.y_2 labelStyle = ((e3) composerImpl.m(typography)).k;
                    O.a1_2 colors = M.m0_2.a;
                    c3_2.b(summary, null, ((M.k0_2) composerImpl.m(colors)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composerImpl, 0, 0, 65530);
                    V0.f_2.u(composerImpl, false, true, false, false);
                    // Each branch opens its own group so switching between them does not mix their
                    // slots. When the state is true, K1_2.a of size 24 is shown. When it is false,
                    // the control runs VaultActionLambda case 0, which launches
                    // CleanupSuspendLambda(2, null) in the scope.
                    if ((Boolean) ((O.b0_2) second).getValue()) {
                        composerImpl.W(-1193828018);
                        K1_2.a(androidx.compose.foundation.layout.c_2.h(modifierCompanion, 24), 0L, 2, 0L, 0, composerImpl, 390, 26);
                        composerImpl.t(false);
                    } else {
                        composerImpl.W(-1193825127);
                        M.t0_2.i(new VaultActionLambda((M4.e_2) third, 0), null, false, null, null, MenuItemHolder.refreshItem, composerImpl, 196608);
                        composerImpl.t(false);
                    }
                    V0.f_2.u(composerImpl, false, true, false, false);
                    // Vertical gap of 8 between the row and the paragraph, then 12 after the
                    // paragraph.
                    x3.F_2.a(composerImpl, androidx.compose.foundation.layout.c_2.c(modifierCompanion, 8));
                    C0.y_2 bodyStyle = ((e3) composerImpl.m(typography)).l;
                    c3_2.b("Nada é apagado sem você confirmar. Tudo vai para a lixeira do Ellerix e pode ser restaurado por 30 dias. Fotos e vídeos da sua câmera ficam protegidos.", null, ((M.k0_2) composerImpl.m(colors)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composerImpl, 6, 0, 65530);
                    x3.F_2.a(composerImpl, androidx.compose.foundation.layout.c_2.c(modifierCompanion, 12));
                    return unit;
                }
            case 1:
                {
                    z.b_2 $this$item = (z.b_2) scopeArg;
                    O.n_2 $composer = (O.n_2) composerArg;
                    int $changed = ((Number) changedArg).intValue();
                    x4.k_2.f("$this$item", $this$item);
                    if ((($changed & 81) == 16) && ((O.r_2) $composer).C()) {
                        ((O.r_2) $composer).Q();
                        return unit;
                    }
                    x3.F_2.a($composer, androidx.compose.foundation.layout.c_2.c(modifierCompanion, 12));
                    O.Z0_2 groupsState = (O.Z0_2) first;
                    // The same null-safe sum as in case 0. It is passed to CleanupCardContent with both
                    // states to build the card body.
                    List cleanupGroups = (List) groupsState.getValue();
                    long total;
                    if (cleanupGroups != null) {
                        total = 0L;
                        for (CleanupGroup group : (List<CleanupGroup>) cleanupGroups) {
                            total += group.selectedSize();
                        }
                    } else {
                        total = 0L;
                    }
                    // Clicking the card opens the "cleanup" route through NavigationAction case 2.
                    FileItemKt.SurfaceCard(null, new NavigationAction((S1.A_2) third, 2), (kotlin.jvm.functions.Function2) W.f_2.b($composer, -2028141152, new CleanupCardContent(total, (O.b0_2) groupsState, (O.b0_2) second, 4)), $composer, 384, 1);
                    return unit;
                }
            default:
                {
                    z.b_2 $this$item = (z.b_2) scopeArg;
                    O.n_2 $composer = (O.n_2) composerArg;
                    int $changed = ((Number) changedArg).intValue();
                    x4.k_2.f("$this$item", $this$item);
                    if ((($changed & 81) == 16) && ((O.r_2) $composer).C()) {
                        ((O.r_2) $composer).Q();
                        return unit;
                    }
                    x3.F_2.a($composer, androidx.compose.foundation.layout.c_2.c(modifierCompanion, 12));
                    // Clicking the card opens the "memories" route through NavigationAction case
                    // 3. The card body is built from the MemoriesViewModel and the state by MemoriesCardContent
                    // with selector 11.
                    FileItemKt.SurfaceCard(null, new NavigationAction((S1.A_2) first, 3), (kotlin.jvm.functions.Function2) W.f_2.b($composer, -939770855, new MemoriesCardContent((FileEntry) second, 11, (O.b0_2) third)), $composer, 384, 1);
                    return unit;
                }
        }
    }
}
