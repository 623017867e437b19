/*
 * Builds an overflow menu from two composable bodies chosen by variant. Variant 1 draws an icon
 * button that opens a dropdown whose expanded flag is read from state, and its menu content is a
 * new variant-0 instance. Variant 0 fills that dropdown with select-all, clear-selection and
 * never-suggest items. These act on the item list, the two states, the scope and the snackbar
 * host. The two constructors differ only in argument order, which also sets the variant.
 */
package app.actions;

import app.ui.ScanLaunchAction;
import app.menu.MenuItemsContent;
import app.ui.UiActionLambda;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.internal.ContextScope;
import M.t0_2;
import material.Buttons;
import O.r_2;

import java.util.List;

public final class MenuContent extends Lambda implements Function3 {
    /**
     * Always holds a ContextScope, since both constructors take one; invoke casts it back.
     */
    public final CoroutineScope scope;
    public final SnackbarHostState snackbarHost;
    public final List items;
    /**
     * In variant 1 this holds the Boolean expanded flag of the dropdown.
     */
    public final MutableState state;
    public final MutableState secondaryState;
    public final int variant;

    public MenuContent(MutableState state, MutableState secondaryState, List items, ContextScope scope, SnackbarHostState snackbarHost) {
        super(3);
        this.variant = 1;
        this.state = state;
        this.secondaryState = secondaryState;
        this.items = items;
        this.scope = scope;
        this.snackbarHost = snackbarHost;
    }

    /**
     * Used for the menu content. The caller passes its secondaryState as state and its state as
     * secondaryState, so the two states swap roles inside variant 0.
     */
    public MenuContent(MutableState state, List items, MutableState secondaryState, ContextScope scope, SnackbarHostState snackbarHost) {
        super(3);
        this.variant = 0;
        this.state = state;
        this.items = items;
        this.secondaryState = secondaryState;
        this.scope = scope;
        this.snackbarHost = snackbarHost;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // The body runs unless the flags masked with 81 equal 16 and the composer is
                // skipping; for example, 16 may skip while 17 always runs.
                if ((changed & 81) != 16 || !((r_2) composer).getSkipping()) {
                    MutableState state = this.state;
                    Buttons.DropdownMenuItem(MenuItemHolder.selectAllItem, new MenuItemsContent(this.items, state, this.secondaryState, 2), null, null, null, false, null, null, null, composer, 6);
                    r_2 composerImpl = (r_2) composer;
                    composerImpl.startReplaceGroup(961761933);
                    // The clear-selection action is rebuilt only when state changes or nothing is
                    // remembered yet.
                    boolean stateChanged = composerImpl.changed(state);
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (stateChanged || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new UiActionLambda(state, 10, this.secondaryState);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    composerImpl.t(false);
                    Buttons.DropdownMenuItem(MenuItemHolder.clearSelectionItem, (Function0) rememberedValue, null, null, null, false, null, null, null, composerImpl, 6);
                    // The never-suggest action is created anew on every composition.
                    Buttons.DropdownMenuItem(MenuItemHolder.neverSuggestItem, new ScanLaunchAction((ContextScope) this.scope, this.secondaryState, state, this.snackbarHost, 1), null, null, null, false, null, null, null, composerImpl, 6);
                } else {
                    ((r_2) composer).skipToGroupEnd();
                }
                return unit;
            default:
                Composer barComposer = (Composer) composerArg;
                int barChanged = ((Number) changedArg).intValue();
                if ((barChanged & 81) == 16 && ((r_2) barComposer).getSkipping()) {
                    ((r_2) barComposer).skipToGroupEnd();
                    return unit;
                }
                r_2 barComposerImpl = (r_2) barComposer;
                barComposerImpl.startReplaceGroup(390916086);
                // Both menu actions are remembered without a key, so they are created on first
                // composition and keep the expanded state captured then.
                Object openAction = barComposerImpl.rememberedValue();
                Object emptyValue = Composer.Companion.getEmpty();
                MutableState expandedState = this.state;
                if (openAction == emptyValue) {
                    openAction = new StateSetter(1, expandedState);
                    barComposerImpl.updateRememberedValue(openAction);
                }
                barComposerImpl.t(false);
                t0_2.i((Function0) openAction, null, false, null, null, MenuItemHolder.moreItem, barComposerImpl, 196614);
                boolean expanded = ((Boolean) expandedState.getValue()).booleanValue();
                barComposerImpl.startReplaceGroup(390919511);
                Object dismissAction = barComposerImpl.rememberedValue();
                if (dismissAction == emptyValue) {
                    dismissAction = new StateSetter(2, expandedState);
                    barComposerImpl.updateRememberedValue(dismissAction);
                }
                barComposerImpl.t(false);
                // The child MenuContent takes the items, scope and snackbar host unchanged, with the two
                // states swapped by its constructor.
                Buttons.DropdownMenu(expanded, (Function0) dismissAction, null, 0L, null, null, ComposableLambdaKt.composableLambda(barComposerImpl, 1749898444, true, new MenuContent(this.secondaryState, this.items, this.state, (ContextScope) this.scope, this.snackbarHost)), barComposerImpl, 1572912);
                return unit;
        }
    }
}
