/*
 * Emits a call to M.t0_2.a whose click action is a variant-0 DialogContent built from the seven
 * captured values and whose content is MenuItemHolder.moveItem. Drawing is skipped when the
 * change flags and the composer allow it. The captured values are passed through unchanged, so the dialog action clears
 * the selection with the same list, scope, holders, cleanup group and message host.
 */
package app.actions;

import M.l2_2;

import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.List;

import N2.CleanupGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ListContent extends Lambda implements Function2 {
    public final List items;
    public final CoroutineScope scope;
    public final O.b0_2 dialogState;
    public final O.b0_2 confirmState;
    public final CleanupGroup group;
    public final l2_2 snackbarHost;
    public final O.b0_2 selectionState;

    public ListContent(ArrayList items, M4.e_2 scope, O.b0_2 dialogState, O.b0_2 confirmState, CleanupGroup group, l2_2 snackbarHost, O.b0_2 selectionState) {
        super(2);
        // Stored as List but cast back to ArrayList when the action is built; this holds because
        // the constructor takes an ArrayList.
        this.items = (List)items;
        this.scope = scope;
        this.dialogState = dialogState;
        this.confirmState = confirmState;
        this.group = group;
        this.snackbarHost = snackbarHost;
        this.selectionState = selectionState;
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

        // A new DialogContent is built on every pass that is not skipped, so it always holds the
        // latest captured values.
        M.t0_2.a(new DialogContent((ArrayList)this.items, (M4.e_2)this.scope, this.dialogState, this.confirmState, this.group, this.snackbarHost, this.selectionState), null, false, null, null, null, null, null, null, MenuItemHolder.moveItem, composer, 805306368, 510);
        return Unit.INSTANCE;
    }
}
