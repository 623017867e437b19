/*
 * Draws the inside of the storage summary card. A header shows the used space (total minus free)
 * followed by the total, then comes a CategoryBar over every slice. After that there is one legend
 * row for each slice with more than zero bytes, and a closing "Livre:" line. invoke reads only the
 * three fields set at construction, so the card shows exactly the numbers StorageBreakdownItem
 * passed in. Every size is rendered through DateFormatter.formatSize.
 */
package app.actions;

import A3.u3_2;

import C3.o6;

import app.cleanup.StorageScreens;
import com.ellerix.app.util.DateFormatter;

import M.c3_2;
import M.e3;
import M.f3_2;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.ArrayList;
import java.util.List;

/**
 * A two-argument lambda (super(2)) that is invoked with a composer and a changed mask and always
 * returns j4.n_2.a.
 */
public final class StorageBreakdownContent extends x4.l_2 implements w4.e_2 {
    /**
     * Each element must be a PieSlice; both the filter loop and the rows cast every element, so
     * any other type throws ClassCastException.
     */
    public final List slices;
    /**
     * Used space is totalBytes minus freeBytes with no clamping. For example, a total of 64 GB
     * with 20 GB free is shown as 44 GB used.
     */
    public final long totalBytes;
    public final long freeBytes;

    public StorageBreakdownContent(List slices, long totalBytes, long freeBytes) {
        super(2);
        this.slices = slices;
        this.totalBytes = totalBytes;
        this.freeBytes = freeBytes;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        O.n_2 composer = (O.n_2) composerArg;
        O.r_2 skippingComposer;
        // Skips only when the masked changed bits equal 2 and composerImpl.C() holds; otherwise
        // the whole card body is emitted.
        if ((((Number) changedArg).intValue() & 0xb) == 2 && (skippingComposer = (O.r_2) composer).C()) {
            skippingComposer.Q();
        } else {
            a0.l_2 modifier = a0.l_2.b;
            a0.o_2 padded = androidx.compose.foundation.layout.a_2.h(modifier, 18);
            O.r_2 composerImpl = (O.r_2) composer;
            composerImpl.W(-483455358);
            s0.H_2 columnPolicy = y.r_2.a(y.j.c, a0.b_2.t, composerImpl);
            composerImpl.W(-1323940314);
            int columnKey = composerImpl.P_3;
            O.n0_2 columnLocals = composerImpl.p();
            u0.j.i.getClass();
            u0.n_2 nodeFactory = u0.i_2.b;
            W.a_2 columnContent = s0.V_2.i(padded);
            // Checked once and reused for the header row and for every legend row.
            boolean hasApplier = composerImpl.a instanceof O.e_2;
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
            u0.h_2 setMeasurePolicy = u0.i_2.e;
            O.s_2.T(composerImpl, columnPolicy, setMeasurePolicy);
            u0.h_2 setLocalMap = u0.i_2.d;
            O.s_2.T(composerImpl, columnLocals, setLocalMap);
            u0.h_2 setCompoundKey = u0.i_2.f;
            if (composerImpl.O_3 || !x4.k_2.a(composerImpl.L(), columnKey)) {
                V0.f_2.r(columnKey, composerImpl, columnKey, setCompoundKey);
            }
            V0.f_2.s(0, columnContent, new O.E0_2(composerImpl), composerImpl, 2058660585);
            a0.f_2 headerAlignment = a0.b_2.s;
            composerImpl.W(693286680);
            s0.H_2 headerPolicy = y.W_2.a(y.j.a, headerAlignment, composerImpl);
            composerImpl.W(-1323940314);
            int headerKey = composerImpl.P_3;
            O.n0_2 headerLocals = composerImpl.p();
            W.a_2 headerContent = s0.V_2.i(modifier);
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
            O.s_2.T(composerImpl, headerPolicy, setMeasurePolicy);
            O.s_2.T(composerImpl, headerLocals, setLocalMap);
            if (composerImpl.O_3 || !x4.k_2.a(composerImpl.L(), headerKey)) {
                V0.f_2.r(headerKey, composerImpl, headerKey, setCompoundKey);
            }
            V0.f_2.s(0, headerContent, new O.E0_2(composerImpl), composerImpl, 2058660585);
            long total = this.totalBytes;
            long free = this.freeBytes;
            // Used space is total minus free, for example 128 GB total and 100 GB free gives 28
            // GB.
            String usedText = DateFormatter.formatSize(total - free);
            O.a1_2 localTypography = f3_2.a;
            c3_2.b(usedText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((e3) composerImpl.m(localTypography)).e,
                    composerImpl, 0, 0, 65534);
            // The secondary header text is built from " de ", the formatted total and " usados",
            // and it sits right after the used figure in the same row.
            String ofTotalText = A3.P_2.o(" de ", DateFormatter.formatSize(total), " usados");
            C0.y_2 totalStyle = ((e3) composerImpl.m(localTypography)).k;
            long secondaryColor = ((M.k0_2) composerImpl.m(M.m0_2.a)).s;
            c3_2.b(ofTotalText, androidx.compose.foundation.layout.a_2.k(modifier, 0.0f, 0.0f, 0.0f, 4, 7), secondaryColor, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, totalStyle, composerImpl, 48, 0, 65528);
            V0.f_2.u(composerImpl, false, true, false, false);
            float spacing = 12;
            x3.F_2.a(composerImpl, androidx.compose.foundation.layout.c_2.c(modifier, spacing));
            List slices = this.slices;
            // The bar gets the full list, including zero-byte slices, together with totalBytes;
            // only the legend below is filtered.
            StorageScreens.StorageBar(slices, total, composerImpl, 8);
            x3.F_2.a(composerImpl, androidx.compose.foundation.layout.c_2.c(modifier, spacing));
            composerImpl.W(-1554877894);
            // Only categories that actually use space get a legend row.
            ArrayList<PieSlice> usedSlices = new ArrayList<>();
            // List order is kept. Slices at zero or negative bytes are dropped, so a list with
            // nothing used produces no legend rows, while the bar and the "Livre:" line still
            // draw.
            for (Object element : slices) {
                PieSlice slice = (PieSlice) element;
                if (slice.bytes > 0L) {
                    usedSlices.add(slice);
                }
            }
            for (PieSlice pieSlice : usedSlices) {
                a0.o_2 rowModifier = androidx.compose.foundation.layout.a_2.j(modifier, 0.0f, 3, 1);
                a0.f_2 rowAlignment = a0.b_2.r;
                composerImpl.W(693286680);
                s0.H_2 rowPolicy = y.W_2.a(y.j.a, rowAlignment, composerImpl);
                composerImpl.W(-1323940314);
                int rowKey = composerImpl.P_3;
                O.n0_2 rowLocals = composerImpl.p();
                u0.j.i.getClass();
                u0.n_2 rowNodeFactory = u0.i_2.b;
                W.a_2 rowContent = s0.V_2.i(rowModifier);
                if (!hasApplier) {
                    O.s_2.F();
                    throw null;
                }
                composerImpl.Z();
                if (composerImpl.O_3) {
                    composerImpl.o(rowNodeFactory);
                } else {
                    composerImpl.l0();
                }
                O.s_2.T(composerImpl, rowPolicy, u0.i_2.e);
                O.s_2.T(composerImpl, rowLocals, u0.i_2.d);
                u0.h_2 setRowKey = u0.i_2.f;
                if (composerImpl.O_3 || !x4.k_2.a(composerImpl.L(), rowKey)) {
                    V0.f_2.r(rowKey, composerImpl, rowKey, setRowKey);
                }
                V0.f_2.s(0, rowContent, new O.E0_2(composerImpl), composerImpl, 2058660585);
                // A 10-unit swatch filled with the slice's color sits before the label so each row
                // can be matched to its segment in the bar.
                y.o_2.a(androidx.compose.foundation.a_2.b(o6.a(androidx.compose.foundation.layout.c_2.h(modifier, 10),
                        E.e_2.a), pieSlice.color, g0.A_2.a), composerImpl, 0);
                x3.F_2.a(composerImpl, androidx.compose.foundation.layout.c_2.k(modifier, 8));
                O.a1_2 rowTypography = f3_2.a;
                C0.y_2 labelStyle = ((e3) composerImpl.m(rowTypography)).k;
                // The weight is the constant 1.0f, so this check always passes. The label then
                // takes weight 1, which fills the row and pushes the size text to its end.
                if (!(1.0f > 0.0)) {
                    String message = V0.f_2.f("invalid weight ", 1.0f, "; must be greater than zero");
                    throw new IllegalArgumentException(message.toString());
                }
                LayoutWeightElement element = new LayoutWeightElement(u3_2.c(1.0f, Float.MAX_VALUE), true);
                c3_2.b(pieSlice.label, element, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composerImpl, 0, 0,
                        65532);
                // Each row shows that slice's own bytes, not a share of the total.
                String sizeText = DateFormatter.formatSize(pieSlice.bytes);
                C0.y_2 sizeStyle = ((e3) composerImpl.m(rowTypography)).k;
                c3_2.b(sizeText, null, ((M.k0_2) composerImpl.m(M.m0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, sizeStyle, composerImpl, 0, 0, 65530);
                V0.f_2.u(composerImpl, false, true, false, false);
            }
            composerImpl.t(false);
            // The footer is built from "Livre: " and the formatted free bytes, drawn in the
            // secondary color with a smaller style than the rows.
            String freeText = V0.f_2.h("Livre: ", DateFormatter.formatSize(free));
            C0.y_2 freeStyle = ((e3) composerImpl.m(f3_2.a)).l;
            long freeColor = ((M.k0_2) composerImpl.m(M.m0_2.a)).s;
            c3_2.b(freeText, androidx.compose.foundation.layout.a_2.k(modifier, 0.0f, 6, 0.0f, 0.0f, 13), freeColor, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, freeStyle, composerImpl, 48, 0, 65528);
            V0.f_2.u(composerImpl, false, true, false, false);
        }
        return j4.n_2.a;
    }
}
