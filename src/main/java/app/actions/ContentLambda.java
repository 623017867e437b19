/*
 * Emits one piece of content chosen by step, after the usual skip check on the change flags. Step
 * 0 draws the stored string as text using the k entry of the M.f3_2.a local. Steps 1 and above
 * invoke the stored composable with flags 0. Step 2 first wraps it in a CleanupSurface whose
 * content is a new step-1 instance sharing the same holder.
 */
package app.actions;

import C3.CleanupSurface;

import M.c3_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ContentLambda extends Lambda implements Function2 {
    public final int step;
    /**
     * Holds a String for step 0 and a Function2 for every other step; a value of the wrong type
     * fails its cast.
     */
    public final O.Z0_2 content;

    public ContentLambda(int step, O.b0_2 content) {
        super(2);
        this.step = step;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number)changedArg).intValue() & 11) == 2) {
            ComposerImpl composerImpl = (ComposerImpl)composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }

        switch (this.step) {
            case 0:
                String text = (String)this.content.getValue();
                Intrinsics.checkNotNull(text);
                c3_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((M.e3)((ComposerImpl)composer).consume(M.f3_2.a)).k, composer, 0, 0, 65534);
                break;
            case 1:
                ((Function2)this.content.getValue()).invoke(composer, 0);
                break;
            case 2:
                // The holder is cast back to O.b0_2, which always succeeds because the constructor
                // accepts only O.b0_2.
                CleanupSurface.b(A0.l_2.a(a0.l_2.b, false, R0.b_2.k), W.f_2.b(composer, -533674951, new ContentLambda(1, (O.b0_2) this.content)), composer, 48);
                break;
            default:
                ((Function2)this.content.getValue()).invoke(composer, 0);
                break;
        }

        return Unit.INSTANCE;
    }
}
