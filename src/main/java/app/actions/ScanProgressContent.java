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
import graphics.ColorKt;
import helpers.MathUtils;
import layout.Arrangement;
import layout.ColumnKt;
import layout.RowKt;
import material.ColorPalette;
import material.ColorPaletteLocals;
import material.Icons;
import material.ProgressIndicators;
import material.Text;
import material.Typography;
import material.TypographyLocals;
import node.NodeConstants;
import runtime.ComposerImpl;
import runtime.ComposerUtils;
import runtime.EmptyValues;
import runtime.NodeApplierFactory;
import ui.Alignment;
import util.HashUtils;
import vector.ImageVector;
import vector.ImageVectorBuilder;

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
            ComposerImpl skippingComposer = (ComposerImpl) composer;
            if (skippingComposer.isSkipping()) {
                skippingComposer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        Modifier.Companion modifierCompanion = Modifier.Companion;
        Modifier paddedModifier = PaddingKt.h(modifierCompanion, 18);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Horizontal horizontalAlignment = Alignment.CenterHorizontally;
        composerImpl.startReplaceGroup(-483455358);
        MeasurePolicy outerPolicy = ColumnKt.Column(Arrangement.Top, horizontalAlignment, composerImpl);
        composerImpl.startReplaceGroup(-1323940314);
        int keyHash = composerImpl.compoundKeyHash;
        CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
        Function0 nodeFactory = NodeConstants.Constructor;
        Function3 materializer = LayoutKt.modifierMaterializerOf(paddedModifier);
        // This is the usual node-emission sequence. An Applier is required, and a node is
        // created while inserting and reused otherwise. Then the measure policy and locals are
        // set, and the key hash is written only when new or changed.
        if (!(composerImpl.applier instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composerImpl.validateNodeExpected();
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory);
        } else {
            composerImpl.useNode();
        }
        Function2 setMeasurePolicy = NodeConstants.SetMeasurePolicy;
        ComposerUtils.setNode(composerImpl, outerPolicy, setMeasurePolicy);
        Function2 setCompositionLocals = NodeConstants.SetDensity;
        ComposerUtils.setNode(composerImpl, localMap, setCompositionLocals);
        Function2 setCompositeKeyHash = NodeConstants.SetLayoutDirection;
        if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(keyHash))) {
            MathUtils.setIfChanged(keyHash, composerImpl, keyHash, setCompositeKeyHash);
        }
        MathUtils.makeNode(0, materializer, new NodeApplierFactory(composerImpl), composerImpl, 2058660585);
        composerImpl.startReplaceGroup(693286680);
        MeasurePolicy innerPolicy = RowKt.Row(Arrangement.Start, Alignment.CenterVertically, composerImpl);
        composerImpl.startReplaceGroup(-1323940314);
        int innerKeyHash = composerImpl.compoundKeyHash;
        CompositionLocalMap innerLocalMap = composerImpl.currentCompositionLocalMap();
        // The inner node gets the plain companion modifier, without the padding used outside.
        Function3 innerMaterializer = LayoutKt.modifierMaterializerOf(modifierCompanion);
        if (!(composerImpl.applier instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composerImpl.validateNodeExpected();
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory);
        } else {
            composerImpl.useNode();
        }
        ComposerUtils.setNode(composerImpl, innerPolicy, setMeasurePolicy);
        ComposerUtils.setNode(composerImpl, innerLocalMap, setCompositionLocals);
        if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(innerKeyHash))) {
            MathUtils.setIfChanged(innerKeyHash, composerImpl, innerKeyHash, setCompositeKeyHash);
        }
        MathUtils.makeNode(0, innerMaterializer, new NodeApplierFactory(composerImpl), composerImpl, 2058660585);
        // Build the sync icon once and cache it
        ImageVector imageVector = SyncIcons.sync;
        // The first composition to find the field null builds the vector and stores it; later ones
        // reuse that instance.
        if (imageVector == null) {
            ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Sync", false);
            g0.H_2 solidColor = new g0.H_2(ColorKt.Black);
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
            ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.getNodes(), solidColor);
            imageVector = imageVectorBuilder.build();
            SyncIcons.sync = imageVector;
        }
        ColorPalette colorPalette = (ColorPalette) composerImpl.consume(ColorPaletteLocals.colorPalette);
        // The icon is tinted with the palette's primary color.
        Icons.Icon(imageVector, null, null, colorPalette.primary, composerImpl, 48, 4);
        float gap = 10;
        SpacerKt.Spacer(SizeKt.k(modifierCompanion, gap), composerImpl, 0);
        boolean scanning = this.scanning;
        // In "scan" mode the text wraps the found count between a prefix and ")"; otherwise it is
        // one of two fixed texts chosen by scanning.
        String status = Intrinsics.areEqual(this.mode, "scan") ? HashUtils.wrapCount(((Number) this.foundCount.getValue()).intValue(), "Lendo seus arquivos… (", ")") : scanning ? "Analisando fotos e vídeos" : "Análise pausada";
        CompositionLocal typographyLocal = TypographyLocals.typography;
        TextStyle titleSmall = ((Typography) composerImpl.consume(typographyLocal)).titleSmall;
        Text.text(status, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleSmall, composerImpl, 0, 0, 65534);
        MathUtils.endGroup(composerImpl, false, true, false, false);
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
        if (progressChanged || rememberedValue == EmptyValues.INSTANCE) {
            rememberedValue = new ProgressFractionSupplier(progress);
            composerImpl.updateRemembered(rememberedValue);
        }
        Function0 progressSupplier = (Function0) rememberedValue;
        composerImpl.endReplaceGroup(false);
        // The indicator reads the fraction by calling the supplier.
        ProgressIndicators.LinearProgressIndicator(progressSupplier, ClipKt.clip(SizeKt.a, RoundedCornerShapeKt.getCircleShape()), 0L, 0L, 0, composerImpl, 0);
        SpacerKt.Spacer(SizeKt.c(modifierCompanion, 6), composerImpl, 0);
        // Reads both counts again, so the summary shows "0 de 0" before any total is known.
        String summary = ((Number) this.doneCount.getValue()).intValue() + " de " + ((Number) total.getValue()).intValue() + " fotos e vídeos analisados. A busca e a organização melhoram conforme avança.";
        TextStyle bodySmall = ((Typography) composerImpl.consume(typographyLocal)).bodySmall;
        Text.text(summary, null, ((ColorPalette) composerImpl.consume(ColorPaletteLocals.colorPalette)).onSurfaceVariant, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodySmall, composerImpl, 0, 0, 65530);
        // Wrapping the conditional button in its own group keeps the slot layout stable whether or
        // not the button is emitted.
        composerImpl.startReplaceGroup(-1554805613);
        if (!scanning) {
            StorageScreens.ContinueButton(new PermissionWorkLambda(this.context, 1), composerImpl, 6);
        }
        MathUtils.endGroup(composerImpl, false, false, true, false);
        // This end and the endGroup calls before it close the groups and nodes opened above, and
        // they must stay balanced with the starts.
        composerImpl.endReplaceGroup(false);
        return Unit.INSTANCE;
    }
}
