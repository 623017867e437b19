/*
 * Emits a spacer followed by a surface card whose content is a ScanProgressContent built from the
 * same scanning flag, mode, counts and context. The values are held here only so the card body can
 * be created inside composition.
 */
package app.actions;

import android.content.Context;

import r8.SizeKt;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class ScanProgressItem extends Lambda implements Function3 {
    public final State doneCount;
    public final State foundCount;
    public final Context context;
    public final String mode;
    public final boolean scanning;
    public final State totalCount;

    public ScanProgressItem(boolean scanning, String mode, MutableState foundCount, MutableState totalCount, MutableState doneCount, Context context) {
        super(3);
        this.scanning = scanning;
        this.mode = mode;
        this.foundCount = foundCount;
        this.totalCount = totalCount;
        this.doneCount = doneCount;
        this.context = context;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Skips when the flags masked with 81 equal 16 and the composer is skipping; otherwise the
        // spacer and card are emitted.
        if ((changed & 81) != 16 || !((ComposerImpl) composer).getSkipping()) {
            SpacerKt.Spacer(SizeKt.c(Modifier.Companion, 12), composer, 0);
            // The State fields are cast back to MutableState, which holds because the
            // constructor only ever receives MutableState instances.
            FileItemKt.SurfaceCard(null, null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambda(composer, -1547391293, true, new ScanProgressContent(this.scanning, this.mode, (MutableState) this.foundCount, (MutableState) this.totalCount, (MutableState) this.doneCount, this.context)), composer, 384, 3);
        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
