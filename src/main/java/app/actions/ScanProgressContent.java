/*
 * Draws the scan progress card body from counts held in state. It shows a sync icon and a status
 * line, then a linear progress bar and a "done of total" summary. When not scanning, it also shows
 * a continue button. The status text depends on mode and scanning, and the bar's fraction is done
 * divided by total. The sync icon is built once and kept in a static field shared by every
 * instance.
 */
package app.actions;

import app.cleanup.StorageScreens;
import app.cleanup.SyncIcons;

import android.content.Context;

import r8.PaddingKt;
import r8.SizeKt;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment.Horizontal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import g0.p_2;
import V0.f_2;
import y.j;
import y.W_2;
import M.k0_2;
import M.m0_2;
import M.S0_2;
import material.ProgressIndicators;
import M.c3_2;
import M.e3;
import M.f3_2;
import u0.i_2;
import O.r_2;
import O.s_2;
import O.E0_2;
import a0.b_2;
import A3.P_2;
import k0.e_2;
import k0.d_2;

public final class ScanProgressContent extends Lambda implements Function2 {
    /**
     * Holds the number of items analysed so far, which is the numerator of the progress fraction
     * and the first number in the summary.
     */
    public final State doneCount;
    /**
     * Holds the count shown in the status text while mode is "scan".
     */
    public final State foundCount;
    public final Context context;
    /**
     * Only the value "scan" is compared; any other value lets the scanning flag pick the status.
     */
    public final String mode;
    /**
     * Picks the status text outside scan mode, and hides the continue button while true.
     */
    public final boolean scanning;
    /**
     * Holds the denominator of the progress fraction; zero leaves the bar at 0.
     */
    public final State totalCount;

    public ScanProgressContent(boolean scanning, String mode, MutableState foundCount, MutableState totalCount, MutableState doneCount, Context context) {
        super(2);
        this.scanning = scanning;
        this.mode = mode;
        this.foundCount = foundCount;
        this.totalCount = totalCount;
        this.doneCount = doneCount;
        this.context = context;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The body is skipped only when the flags masked with 11 equal 2 (for example 2 or 6, but
        // not 3) and the composer is skipping.
        if ((((Number) changedArg).intValue() & 11) == 2) {
            r_2 skippingComposer = (r_2) composer;
            if (skippingComposer.getSkipping()) {
                skippingComposer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        Modifier.Companion modifierCompanion = Modifier.Companion;
        Modifier paddedModifier = PaddingKt.h(modifierCompanion, 18);
        r_2 composerImpl = (r_2) composer;
        Horizontal horizontalAlignment = b_2.u;
        composerImpl.startReplaceGroup(-483455358);
        MeasurePolicy outerPolicy = y.r_2.a(j.c, horizontalAlignment, composerImpl);
        composerImpl.startReplaceGroup(-1323940314);
        int keyHash = composerImpl.P_3;
        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
        Function0 nodeFactory = i_2.b;
        Function3 materializer = LayoutKt.modifierMaterializerOf(paddedModifier);
        // This is the usual node-emission sequence. An Applier is required, and a node is
        // created while inserting and reused otherwise. Then the measure policy and locals are
        // set, and the key hash is written only when new or changed.
        if (!(composerImpl.a instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.O_3) {
            composerImpl.createNode(nodeFactory);
        } else {
            composerImpl.useNode();
        }
        Function2 setMeasurePolicy = i_2.e;
        s_2.T(composerImpl, outerPolicy, setMeasurePolicy);
        Function2 setCompositionLocals = i_2.d;
        s_2.T(composerImpl, localMap, setCompositionLocals);
        Function2 setCompositeKeyHash = i_2.f;
        if (composerImpl.O_3 || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(keyHash))) {
            f_2.r(keyHash, composerImpl, keyHash, setCompositeKeyHash);
        }
        f_2.s(0, materializer, new E0_2(composerImpl), composerImpl, 2058660585);
        composerImpl.startReplaceGroup(693286680);
        MeasurePolicy innerPolicy = W_2.a(j.a, b_2.r, composerImpl);
        composerImpl.startReplaceGroup(-1323940314);
        int innerKeyHash = composerImpl.P_3;
        CompositionLocalMap innerLocalMap = composerImpl.getCurrentCompositionLocalMap();
        // The inner node gets the plain companion modifier, without the padding used outside.
        Function3 innerMaterializer = LayoutKt.modifierMaterializerOf(modifierCompanion);
        if (!(composerImpl.a instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.O_3) {
            composerImpl.createNode(nodeFactory);
        } else {
            composerImpl.useNode();
        }
        s_2.T(composerImpl, innerPolicy, setMeasurePolicy);
        s_2.T(composerImpl, innerLocalMap, setCompositionLocals);
        if (composerImpl.O_3 || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(innerKeyHash))) {
            f_2.r(innerKeyHash, composerImpl, innerKeyHash, setCompositeKeyHash);
        }
        f_2.s(0, innerMaterializer, new E0_2(composerImpl), composerImpl, 2058660585);
        // Build the sync icon once and cache it
        e_2 imageVector = SyncIcons.sync;
        // The first composition to find the field null builds the vector and stores it; later ones
        // reuse that instance.
        if (imageVector == null) {
            d_2 imageVectorBuilder = new d_2("Filled.Sync", false);
            g0.H_2 solidColor = new g0.H_2(p_2.b);
            PathBuilder pathBuilder = new PathBuilder();
            pathBuilder.moveTo(12.0f, 4.0f);
            pathBuilder.lineTo(12.0f, 1.0f);
            pathBuilder.lineTo(8.0f, 5.0f);
            pathBuilder.lineToRelative(4.0f, 4.0f);
            pathBuilder.lineTo(12.0f, 6.0f);
            pathBuilder.curveToRelative(3.31f, 0.0f, 6.0f, 2.69f, 6.0f, 6.0f);
            pathBuilder.curveToRelative(0.0f, 1.01f, -0.25f, 1.97f, -0.7f, 2.8f);
            pathBuilder.lineToRelative(1.46f, 1.46f);
            pathBuilder.curveTo(19.54f, 15.03f, 20.0f, 13.57f, 20.0f, 12.0f);
            pathBuilder.curveToRelative(0.0f, -4.42f, -3.58f, -8.0f, -8.0f, -8.0f);
            pathBuilder.close();
            pathBuilder.moveTo(12.0f, 18.0f);
            pathBuilder.curveToRelative(-3.31f, 0.0f, -6.0f, -2.69f, -6.0f, -6.0f);
            pathBuilder.curveToRelative(0.0f, -1.01f, 0.25f, -1.97f, 0.7f, -2.8f);
            pathBuilder.lineTo(5.24f, 7.74f);
            pathBuilder.curveTo(4.46f, 8.97f, 4.0f, 10.43f, 4.0f, 12.0f);
            pathBuilder.curveToRelative(0.0f, 4.42f, 3.58f, 8.0f, 8.0f, 8.0f);
            pathBuilder.verticalLineToRelative(3.0f);
            pathBuilder.lineToRelative(4.0f, -4.0f);
            pathBuilder.lineToRelative(-4.0f, -4.0f);
            pathBuilder.verticalLineToRelative(3.0f);
            pathBuilder.close();
            d_2.a(imageVectorBuilder, pathBuilder.getNodes(), solidColor);
            imageVector = imageVectorBuilder.b();
            SyncIcons.sync = imageVector;
        }
        k0_2 colorPalette = (k0_2) composerImpl.consume(m0_2.a);
        // The icon is tinted with the palette's primary color.
        S0_2.a(imageVector, null, null, colorPalette.a, composerImpl, 48, 4);
        float gap = 10;
        SpacerKt.Spacer(SizeKt.k(modifierCompanion, gap), composerImpl, 0);
        boolean scanning = this.scanning;
        // In "scan" mode the text wraps the found count between a prefix and ")"; otherwise it is
        // one of two fixed texts chosen by scanning.
        String status = Intrinsics.areEqual(this.mode, "scan") ? P_2.k(((Number) this.foundCount.getValue()).intValue(), "Lendo seus arquivos… (", ")") : scanning ? "Analisando fotos e vídeos" : "Análise pausada";
        CompositionLocal typographyLocal = f3_2.a;
        TextStyle titleSmall = ((e3) composerImpl.consume(typographyLocal)).i;
        c3_2.b(status, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleSmall, composerImpl, 0, 0, 65534);
        f_2.u(composerImpl, false, true, false, false);
        SpacerKt.Spacer(SizeKt.c(modifierCompanion, gap), composerImpl, 0);
        State total = this.totalCount;
        // Guards against division by zero. With total 0 the fraction stays 0, and with 30 done of
        // 120 it is 30f / 120f = 0.25. A done count above total gives values over 1.
        float progress = 0.0f;
        if (((Number) total.getValue()).intValue() != 0) {
            progress = ((float) ((Number) this.doneCount.getValue()).intValue()) / ((float) ((Number) total.getValue()).intValue());
        }
        composerImpl.startReplaceGroup(-1554817714);
        // The supplier is remembered and replaced only when progress differs from the last
        // composition or nothing is stored yet, so the indicator keeps the same function instance
        // while the value is unchanged.
        boolean progressChanged = composerImpl.changed(progress);
        Object rememberedValue = composerImpl.rememberedValue();
        if (progressChanged || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new ProgressFractionSupplier(progress);
            composerImpl.updateRememberedValue(rememberedValue);
        }
        Function0 progressSupplier = (Function0) rememberedValue;
        composerImpl.t(false);
        // The indicator reads the fraction by calling the supplier.
        ProgressIndicators.LinearProgressIndicator(progressSupplier, ClipKt.clip(SizeKt.a, RoundedCornerShapeKt.getCircleShape()), 0L, 0L, 0, composerImpl, 0);
        SpacerKt.Spacer(SizeKt.c(modifierCompanion, 6), composerImpl, 0);
        // Reads both counts again, so the summary shows "0 de 0" before any total is known.
        String summary = ((Number) this.doneCount.getValue()).intValue() + " de " + ((Number) total.getValue()).intValue() + " fotos e vídeos analisados. A busca e a organização melhoram conforme avança.";
        TextStyle bodySmall = ((e3) composerImpl.consume(typographyLocal)).l;
        c3_2.b(summary, null, ((k0_2) composerImpl.consume(m0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodySmall, composerImpl, 0, 0, 65530);
        // Wrapping the conditional button in its own group keeps the slot layout stable whether or
        // not the button is emitted.
        composerImpl.startReplaceGroup(-1554805613);
        if (!scanning) {
            StorageScreens.ContinueButton(new PermissionWorkLambda(this.context, 1), composerImpl, 6);
        }
        f_2.u(composerImpl, false, false, true, false);
        // This end and the endGroup calls before it close the groups and nodes opened above, and
        // they must stay balanced with the starts.
        composerImpl.t(false);
        return Unit.INSTANCE;
    }
}
