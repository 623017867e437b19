/*
 * Three list-item bodies share this class, chosen by t2_type, and each takes an item scope, a
 * composer and a changed-bits int. Case 0 builds a header row: a weighted column with the title
 * and either a searching label or the suggested total. After the column comes K1_2.a or a start
 * control, depending on a Boolean state, and then an explanatory paragraph. Case 1 shows an action
 * card that opens the cleanup route, with a body built from the summed group sizes. Any other type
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
    public final Object $totalReclaimable;
    public final Object $trashViewModel;
    public final Object $viewModel;
    public final int t2_type;

    /**
     * Sets type 1. The groups state goes to $viewModel, the controller to $trashViewModel and the
     * second state to $totalReclaimable, so the field names do not describe the contents.
     */
    public CleanupListItemLambda(O.b0_2 groupsState, S1.A_2 navController, O.b0_2 secondState) {
        super(3);
        this.t2_type = 1;
        this.$viewModel = groupsState;
        this.$trashViewModel = navController;
        this.$totalReclaimable = secondState;
    }

    /**
     * The first argument is stored in $viewModel, the second in $totalReclaimable and the third in
     * $trashViewModel.
     */
    public CleanupListItemLambda(Object obj, Object obj2, Object obj3, int i) {
        super(3);
        this.t2_type = i;
        this.$viewModel = obj;
        this.$totalReclaimable = obj2;
        this.$trashViewModel = obj3;
    }

    @Override
    public final Object invoke(Object i, Object composer, Object modifier) {
        j4.n_2 instance = j4.n_2.a;
        // Local names do not match their use. Case 0 casts these to a scope, a Boolean state and
        // the groups state. Case 1 casts them to a controller, a state and the groups state. The
        // last case casts them to a state, a MemoriesViewModel and a controller.
        Object fileCount = this.$trashViewModel;
        Object onOpenTrash = this.$totalReclaimable;
        Object spaceBeforeReset = this.$viewModel;
        // freedSpace holds a0.l_2.b, the starting value passed to the row materializer and to
        // every c_2 size call below.
        a0.l_2 freedSpace = a0.l_2.b;
        switch (t2_type) {
            case 0:
                {
                    z.b_2 $this$item = (z.b_2) i;
                    O.n_2 $composer = (O.n_2) composer;
                    int $changed = ((Number) modifier).intValue();
                    x4.k_2.f("$this$item", $this$item);
                    // For this three-argument form the skip test is the changed bits masked with
                    // 81 equal to 16. When it holds and C() is true, only Q() runs.
                    if ((($changed & 81) == 16) && ((O.r_2) $composer).C()) {
                        ((O.r_2) $composer).Q();
                        return instance;
                    }
                    a0.f_2 verticalAlignment$iv = a0.b_2.r;
                    O.r_2 $composer2 = (O.r_2) $composer;
                    $composer2.W(693286680);
                    s0.H_2 rowMeasurePolicy$iv = y.W_2.a(y.j.a, verticalAlignment$iv, $composer2);
                    $composer2.W(-1323940314);
                    int $changed$iv$iv = $composer2.P_3;
                    O.n0_2 currentCompositionLocalMap$iv = $composer2.p();
                    u0.j.i.getClass();
                    u0.n_2 Constructor$iv = u0.i_2.b;
                    W.a_2 materializerOf = s0.V_2.i(freedSpace);
                    // Computed once and reused for the nested column's applier check.
                    boolean validApplier = $composer2.a instanceof O.e_2;
                    if (!validApplier) {
                        O.s_2.F();
                        throw null;
                    }
                    $composer2.Z();
                    if ($composer2.O_3) {
                        $composer2.o(Constructor$iv);
                    } else {
                        $composer2.l0();
                    }
                    u0.h_2 rowMeasurePolicy = u0.i_2.e;
                    O.s_2.T($composer2, rowMeasurePolicy$iv, rowMeasurePolicy);
                    u0.h_2 currentCompositionLocalMap = u0.i_2.d;
                    O.s_2.T($composer2, currentCompositionLocalMap$iv, currentCompositionLocalMap);
                    u0.h_2 setCompositeKeyHash = u0.i_2.f;
                    if ($composer2.O_3 || !x4.k_2.a($composer2.L(), $changed$iv$iv)) {
                        V0.f_2.r($changed$iv$iv, $composer2, $changed$iv$iv, setCompositeKeyHash);
                    }
                    V0.f_2.s(0, materializerOf, new O.E0_2($composer2), $composer2, 2058660585);
                    float weight = 1.0f;
                    // The weight is the literal 1.0, so this check always passes. A non-positive
                    // value would throw IllegalArgumentException with the message built above.
                    if (!(weight > 0.0)) {
                        String s = V0.f_2.f("invalid weight ", weight, "; must be greater than zero");
                        throw new IllegalArgumentException(s.toString());
                    }
                    // A weight of 1 with fill set true, so the column takes the row width left
                    // after the trailing control.
                    LayoutWeightElement layoutId = new LayoutWeightElement(u3_2.c(weight, Float.MAX_VALUE), true);
                    $composer2.W(-483455358);
                    s0.H_2 columnMeasurePolicy$iv = y.r_2.a(y.j.c, a0.b_2.t, $composer2);
                    $composer2.W(-1323940314);
                    int $changed$iv$iv2 = $composer2.P_3;
                    O.n0_2 currentCompositionLocalMap$iv2 = $composer2.p();
                    W.a_2 materializerOf2 = s0.V_2.i(layoutId);
                    if (!validApplier) {
                        O.s_2.F();
                        throw null;
                    }
                    $composer2.Z();
                    if ($composer2.O_3) {
                        $composer2.o(Constructor$iv);
                    } else {
                        $composer2.l0();
                    }
                    // The column reuses the row's setters and node constructor. Only its measure
                    // policy and local map differ.
                    O.s_2.T($composer2, columnMeasurePolicy$iv, rowMeasurePolicy);
                    O.s_2.T($composer2, currentCompositionLocalMap$iv2, currentCompositionLocalMap);
                    if ($composer2.O_3 || !x4.k_2.a($composer2.L(), $changed$iv$iv2)) {
                        V0.f_2.r($changed$iv$iv2, $composer2, $changed$iv$iv2, setCompositeKeyHash);
                    }
                    V0.f_2.s(0, materializerOf2, new O.E0_2($composer2), $composer2, 2058660585);
                    c3_2.b("Limpar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((e3) $composer2.m(f3_2.a)).e, $composer2, 6, 0, 65534);
                    O.Z0_2 groupsState = (O.Z0_2) spaceBeforeReset;
                    List cleanupGroups = (List) groupsState.getValue();
                    // Total size of the suggested cleanup groups.
                    long total;
                    // A null list counts as not yet available and leaves total at 0. Example:
                    // sizes 100 and 250 give 350.
                    if (cleanupGroups != null) {
                        total = 0L;
                        for (CleanupGroup media : (List<CleanupGroup>) cleanupGroups) {
                            total += media.selectedSize();
                        }
                    } else {
                        total = 0L;
                    }
                    String string;
                    // The state is read a second time here, not taken from cleanupGroups. A null
                    // value shows the searching label.
                    if ((List) groupsState.getValue() == null) {
                        string = "Procurando…";
                    } else {
                        // Otherwise "Sugerido: " is joined with formatSize(total); for example,
                        // total 350 gives that prefix followed by formatSize(350).
                        string = V0.f_2.h("Sugerido: ", DateFormatter.formatSize(total));
                    }
                    O.a1_2 typography = f3_2.a;
                    C0.y_2 yVar2 = ((e3) $composer2.m(typography)).k;
                    O.a1_2 colors = M.m0_2.a;
                    c3_2.b(string, null, ((M.k0_2) $composer2.m(colors)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, yVar2, $composer2, 0, 0, 65530);
                    V0.f_2.u($composer2, false, true, false, false);
                    // Each branch opens its own group so switching between them does not mix their
                    // slots. When the state is true, K1_2.a of size 24 is shown. When it is false,
                    // the control runs VaultActionLambda type 0, which launches
                    // CleanupSuspendLambda(2, null) in the scope.
                    if ((Boolean) ((O.b0_2) onOpenTrash).getValue()) {
                        $composer2.W(-1193828018);
                        K1_2.a(androidx.compose.foundation.layout.c_2.h(freedSpace, 24), 0L, 2, 0L, 0, $composer2, 390, 26);
                        $composer2.t(false);
                    } else {
                        $composer2.W(-1193825127);
                        M.t0_2.i(new VaultActionLambda((M4.e_2) fileCount, 0), null, false, null, null, MenuItemHolder.refreshItem, $composer2, 196608);
                        $composer2.t(false);
                    }
                    V0.f_2.u($composer2, false, true, false, false);
                    // Vertical gap of 8 between the row and the paragraph, then 12 after the
                    // paragraph.
                    x3.F_2.a($composer2, androidx.compose.foundation.layout.c_2.c(freedSpace, 8));
                    C0.y_2 bodyStyle = ((e3) $composer2.m(typography)).l;
                    c3_2.b("Nada é apagado sem você confirmar. Tudo vai para a lixeira do Ellerix e pode ser restaurado por 30 dias. Fotos e vídeos da sua câmera ficam protegidos.", null, ((M.k0_2) $composer2.m(colors)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, $composer2, 6, 0, 65530);
                    x3.F_2.a($composer2, androidx.compose.foundation.layout.c_2.c(freedSpace, 12));
                    return instance;
                }
            case 1:
                {
                    z.b_2 $this$item2 = (z.b_2) i;
                    O.n_2 $composer22 = (O.n_2) composer;
                    int $changed2 = ((Number) modifier).intValue();
                    x4.k_2.f("$this$item", $this$item2);
                    if ((($changed2 & 81) == 16) && ((O.r_2) $composer22).C()) {
                        ((O.r_2) $composer22).Q();
                        return instance;
                    }
                    x3.F_2.a($composer22, androidx.compose.foundation.layout.c_2.c(freedSpace, 12));
                    O.Z0_2 groupsState2 = (O.Z0_2) spaceBeforeReset;
                    // The same null-safe sum as in case 0. It is passed to C1.I0_2 with both
                    // states to build the card body.
                    List cleanupGroups2 = (List) groupsState2.getValue();
                    long total2;
                    if (cleanupGroups2 != null) {
                        total2 = 0L;
                        for (CleanupGroup media : (List<CleanupGroup>) cleanupGroups2) {
                            total2 += media.selectedSize();
                        }
                    } else {
                        total2 = 0L;
                    }
                    // Clicking the card opens the "cleanup" route through NavigationAction type 2.
                    FileItemKt.SurfaceCard(null, new NavigationAction((S1.A_2) fileCount, 2), (kotlin.jvm.functions.Function2) W.f_2.b($composer22, -2028141152, new C1.I0_2(total2, (O.b0_2) groupsState2, (O.b0_2) onOpenTrash, 4)), $composer22, 384, 1);
                    return instance;
                }
            default:
                {
                    z.b_2 $this$item3 = (z.b_2) i;
                    O.n_2 $composer23 = (O.n_2) composer;
                    int $changed3 = ((Number) modifier).intValue();
                    x4.k_2.f("$this$item", $this$item3);
                    if ((($changed3 & 81) == 16) && ((O.r_2) $composer23).C()) {
                        ((O.r_2) $composer23).Q();
                        return instance;
                    }
                    x3.F_2.a($composer23, androidx.compose.foundation.layout.c_2.c(freedSpace, 12));
                    // Clicking the card opens the "memories" route through NavigationAction type
                    // 3. The card body is built from the MemoriesViewModel and the state by B.q_2
                    // with selector 11.
                    FileItemKt.SurfaceCard(null, new NavigationAction((S1.A_2) spaceBeforeReset, 3), (kotlin.jvm.functions.Function2) W.f_2.b($composer23, -939770855, new B.q_2((FileEntry) onOpenTrash, 11, (O.b0_2) fileCount)), $composer23, 384, 1);
                    return instance;
                }
        }
    }
}
