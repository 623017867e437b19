/*
 * Renders one of four screens for a stored text, with variant choosing the screen. Variants 0 and
 * 1 show the cleanup list, 2 and 3 the review summary, 4 the file detail screen, and any other
 * value the image-text screen. Each branch passes the composer from composerArg; changedArg is ignored.
 */
package app.actions;

import app.cleanup.CleanupScreens;
import app.cleanup.FileViewerScreens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class StatusContent extends Lambda implements Function2 {
    public final int variant;
    public final String text;
    /**
     * Holds the flags from the original call; each branch ORs in 1 and runs them through
     * RecomposeScopeImplKt.updateChangedFlags before passing them on.
     */
    public final int changedFlags;

    /**
     * The argument order is text, flags, variant, unlike the order in which the fields are
     * declared.
     */
    public StatusContent(String text, int changedFlags, int variant) {
        super(2);
        this.variant = variant;
        this.text = text;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (this.variant) {
            case 0: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                CleanupScreens.showCleanupList(this.text, composer, flags);
                break;
            }
            case 1: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                CleanupScreens.showCleanupList(this.text, composer, flags);
                break;
            }
            case 2: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                CleanupScreens.showSwipeReview(this.text, composer, flags);
                break;
            }
            case 3: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                CleanupScreens.showSwipeReview(this.text, composer, flags);
                break;
            }
            case 4: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                FileViewerScreens.FileDetailScreen(this.text, composer, flags);
                break;
            }
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                FileViewerScreens.ImageTextScreen(this.text, composer, flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
