/*
 * Emits a call to M.t0_2.a whose click action is a variant-0 DialogContent built from the seven
 * captured values and whose content is MenuItemHolder.thirdExtraItem. Drawing is skipped when the
 * change flags and the composer allow it. The captured values are passed through unchanged, so the dialog action clears
 * the selection with the same list, scope, holders, cleanup group and message host.
 */
package app.actions;

import M.l2_2;

import H4.CoroutineScope;

import java.util.ArrayList;
import java.util.List;

import N2.CleanupGroup;

import O.Composer;
import O.ComposerImpl;

import x4.Lambda;

import w4.Function2;

import j4.Unit;

public final class ListContent extends Lambda implements Function2 {
    public final List items;
    public final CoroutineScope scope;
    public final O.b0_2 onFirst;
    public final O.b0_2 onSecond;
    public final CleanupGroup sorter;
    public final l2_2 onResult;
    public final O.b0_2 state;

    public ListContent(ArrayList arrayList, M4.e_2 coroutineScope, O.b0_2 stateHolder, O.b0_2 stateHolder2, CleanupGroup cleanupGroup, l2_2 messageHost, O.b0_2 stateHolder4) {
        super(2);
        // Stored as List but cast back to ArrayList when the action is built; this holds because
        // the constructor takes an ArrayList.
        this.items = (List)arrayList;
        this.scope = coroutineScope;
        this.onFirst = stateHolder;
        this.onSecond = stateHolder2;
        this.sorter = cleanupGroup;
        this.onResult = messageHost;
        this.state = stateHolder4;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        if ((((Number)object2).intValue() & 11) == 2) {
            ComposerImpl composerImpl = (ComposerImpl)composer;
            if (composerImpl.C()) {
                composerImpl.Q();
                return Unit.a;
            }
        }

        // A new DialogContent is built on every pass that is not skipped, so it always holds the
        // latest captured values.
        M.t0_2.a(new DialogContent((ArrayList)this.items, (M4.e_2)this.scope, this.onFirst, this.onSecond, this.sorter, this.onResult, this.state), null, false, null, null, null, null, null, null, MenuItemHolder.thirdExtraItem, composer, 805306368, 510);
        return Unit.a;
    }
}
