/*
 * Emits a spacer followed by a surface card whose content is a ScanProgressContent built from the
 * same scanning flag, mode, counts and context. The values are held here only so the card body can
 * be created inside composition.
 */
package app.actions;

import android.content.Context;

import r8.SizeKt;

import composables.ComposableLambdas;
import core.Unit;
import functions.Function3;
import jvm.Lambda;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.MutableStateHolder;
import runtime.StateHolder;
import spacing.Spacers;
import ui.ModifierCompanion;

public final class ScanProgressItem extends Lambda implements Function3 {
    public final StateHolder doneCount;
    public final StateHolder foundCount;
    public final Context context;
    public final String mode;
    public final boolean scanning;
    public final StateHolder totalCount;

    public ScanProgressItem(boolean scanning, String mode, MutableStateHolder foundCount, MutableStateHolder totalCount, MutableStateHolder doneCount, Context context) {
        super(3);
        this.scanning = scanning;
        this.mode = mode;
        this.foundCount = foundCount;
        this.totalCount = totalCount;
        this.doneCount = doneCount;
        this.context = context;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Composer composer = (Composer) p2;
        int changed = ((Number) p3).intValue();
        // Skips when the flags masked with 81 equal 16 and the composer is skipping; otherwise the
        // spacer and card are emitted.
        if ((changed & 81) != 16 || !((ComposerImpl) composer).isSkipping()) {
            Spacers.Spacer(composer, SizeKt.c(ModifierCompanion.INSTANCE, 12));
            // The StateHolder fields are cast back to MutableStateHolder, which holds because the
            // constructor only ever receives MutableStateHolder instances.
            FileItemKt.SurfaceCard(null, null, (kotlin.jvm.functions.Function2) ComposableLambdas.composableLambda(composer, -1547391293, new ScanProgressContent(this.scanning, this.mode, (MutableStateHolder) this.foundCount, (MutableStateHolder) this.totalCount, (MutableStateHolder) this.doneCount, this.context)), composer, 384, 3);
        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
