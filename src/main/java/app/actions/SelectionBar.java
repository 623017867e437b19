/*
 * Draws a selection bar: a row whose left side shows how many items are selected and a formatted
 * date, and whose right side holds a button that triggers onAction. Each pass either skips when
 * the incoming flags and the composer allow it, or emits the row and its inner column and then the
 * button. The row and the column are built by the same fixed sequence of composer calls. The
 * button is enabled only while the list is non-empty and isBusy reads false.
 */
package app.actions;

import M.c3_2;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import com.ellerix.app.util.DateFormatter;

import androidx.compose.runtime.Composer;
import O.r_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class SelectionBar extends Lambda implements Function2 {

    /**
     * Only the size of this list is shown; the list is also tested for emptiness to gate the
     * button.
     */
    public final List items;
    /**
     * Epoch milliseconds handed to DateFormatter.format for the second line of text.
     */
    public final long dateMillis;

    public final O.b0_2 onAction;
    /**
     * Read as a Boolean on every pass; the button content also reads it through StateContent.
     */
    public final O.b0_2 isBusy;

    /**
     * The 2 passed to super is the arity of this lambda: a composer and an int of change flags.
     */
    public SelectionBar(ArrayList items, long dateMillis, O.b0_2 onAction, O.b0_2 isBusy) {
        super(2);
        this.items = items;
        this.dateMillis = dateMillis;
        this.onAction = onAction;
        this.isBusy = isBusy;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        r_2 skippingComposer;
        // The change flags ANDed with 11 equal 2 only when bits 0 and 3 are clear and bit 1 is
        // set; only then, and only if C() also returns true, is Q() called and nothing emitted.
        if ((((Number) changedArg).intValue() & 11) == 2 && (skippingComposer = (r_2) composer).C()) {
            skippingComposer.Q();
        } else {
            // Row with the selection summary on the left and the action button on the right
            a0.o_2 rowModifier = androidx.compose.foundation.layout.a_2.h(a0.a_2.b(androidx.compose.foundation.layout.c_2.a,
                    new y.B_2(3, 11)), 16);
            a0.f_2 verticalAlignment = a0.b_2.r;
            r_2 composerImpl = (r_2) composer;
            // Row setup order: open groups, compute the measure policy, read the key hash and
            // locals, create or reuse the node, write policy, locals and key hash, then emit
            // content. The column below repeats the same order.
            composerImpl.W(693286680);
            s0.H_2 rowPolicy = y.W_2.a(y.j.a, verticalAlignment, composerImpl);
            composerImpl.W(-1323940314);
            int rowKeyHash = composerImpl.P_3;
            O.n0_2 rowLocals = composerImpl.p();
            u0.j.i.getClass();
            u0.n_2 nodeFactory = u0.i_2.b;
            W.a_2 rowContent = s0.V_2.i(rowModifier);
            // The applier type is checked once and reused for the column; any other applier aborts
            // both layouts.
            boolean hasApplier = composerImpl.a instanceof O.e_2;
            if (!hasApplier) {
                O.s_2.F();
                throw null;
            }
            composerImpl.Z();
            // When O_3 is set, a new node comes from nodeFactory; otherwise l0() is called
            // instead.
            if (composerImpl.O_3) {
                composerImpl.o(nodeFactory);
            } else {
                composerImpl.l0();
            }
            u0.h_2 policySetter = u0.i_2.e;
            O.s_2.T(composerImpl, rowPolicy, policySetter);
            u0.h_2 localsSetter = u0.i_2.d;
            O.s_2.T(composerImpl, rowLocals, localsSetter);
            u0.h_2 keyHashSetter = u0.i_2.f;
            // The key hash is written only for a new node or when the stored value differs, so
            // unchanged hashes are not rewritten.
            if (composerImpl.O_3 || !Intrinsics.areEqual(composerImpl.L(), rowKeyHash)) {
                V0.f_2.r(rowKeyHash, composerImpl, rowKeyHash, keyHashSetter);
            }
            V0.f_2.s(0, rowContent, new O.E0_2(composerImpl), composerImpl, 2058660585);
            // The weight is the constant 1.0, so this guard passes; it throws only for a weight of
            // zero or less.
            if (!(1.0F > 0.0)) {
                String message = V0.f_2.f("invalid weight ", 1.0F, "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            // Weight 1.0 with fill true lets the column take the row's leftover width, which
            // pushes the button to the trailing edge.
            LayoutWeightElement weightElement = new LayoutWeightElement(A3.u3_2.c(1.0F, Float.MAX_VALUE), true);
            composerImpl.W(-483455358);
            s0.H_2 columnPolicy = y.r_2.a(y.j.c, a0.b_2.t, composerImpl);
            composerImpl.W(-1323940314);
            int columnKeyHash = composerImpl.P_3;
            O.n0_2 columnLocals = composerImpl.p();
            W.a_2 columnContent = s0.V_2.i(weightElement);
            if (!hasApplier) {
                O.s_2.F();
                throw null;
            }
            composerImpl.Z();
            if (composerImpl.O_3) {
                composerImpl.o(nodeFactory);
            } else {
                composerImpl.l0();
            }
            O.s_2.T(composerImpl, columnPolicy, policySetter);
            O.s_2.T(composerImpl, columnLocals, localsSetter);
            if (composerImpl.O_3 || !Intrinsics.areEqual(composerImpl.L(), columnKeyHash)) {
                V0.f_2.r(columnKeyHash, composerImpl, columnKeyHash, keyHashSetter);
            }
            V0.f_2.s(0, columnContent, new O.E0_2(composerImpl), composerImpl, 2058660585);
            List list = this.items;
            // With three items the label reads "3 selecionados"; with none it reads "0
            // selecionados".
            String selectedLabel = list.size() + " selecionados";
            O.a1_2 styleLocal = M.f3_2.a;
            c3_2.b(selectedLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((M.e3) composerImpl.m(styleLocal)).h, composerImpl, 0, 0, 65534);
            String dateText = DateFormatter.format(this.dateMillis);
            C0.y_2 dateStyle = ((M.e3) composerImpl.m(styleLocal)).l;
            // The date text takes its colour from the M.m0_2.a local and its style from the l
            // entry of the M.f3_2.a local.
            c3_2.b(dateText, null, ((M.k0_2) composerImpl.m(M.m0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, dateStyle, composerImpl, 0, 0, 65530);
            // This closes the column, so the button that follows is a sibling of the column inside
            // the row.
            V0.f_2.u(composerImpl, false, true, false, false);
            composerImpl.W(961930136);
            // O.m_2.a marks an empty slot, so the StateAction is created on the first pass only
            // and stored with i0.
            Object remembered = composerImpl.L();
            if (remembered == O.m_2.a) {
                // Because the stored instance is reused on later passes, it keeps the onAction
                // captured on the first pass.
                remembered = new StateAction(3, this.onAction);
                composerImpl.i0(remembered);
            }
            composerImpl.t(false);
            // The button is enabled only when items is non-empty and isBusy is false. For example,
            // five items while busy give a disabled button.
            M.t0_2.a((Function0) remembered, null, !((Collection) list).isEmpty() && !(Boolean) this.isBusy.getValue(), null, null, null, null, null, null, W.f_2.b(composerImpl, -1906667478, new F.StateContent(4, this.isBusy)), composerImpl, 805306374, 506);
            // Closes the row opened before the column.
            V0.f_2.u(composerImpl, false, true, false, false);
        }
        return Unit.INSTANCE;
    }
}
