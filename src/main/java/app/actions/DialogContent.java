/*
 * Builds a no-argument action that hands one of three tasks to H4.G_2.w together with the captured
 * coroutine scope. Each constructor fixes a variant and stores its arguments in shared fields, and
 * c() casts them back by variant. Variant 0 also updates two Boolean holders before handing over
 * ClearSelectionTask. Variant 1 hands over CleanupMode, and variant 2 hands over DeleteFileTask.
 */
package app.actions;

import M.l2_2;

import kotlinx.coroutines.CoroutineScope;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import androidx.navigation.NavHostController;

import N2.CleanupGroup;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class DialogContent extends Lambda implements Function0 {
    /**
     * Chosen by the constructor: 0 for the list-and-flags constructor, 1 for the lists-and-g0
     * constructor, 2 for the file constructor.
     */
    public final int variant;
    public final CoroutineScope scope;
    /**
     * These six fields are reused per variant and their names do not match their contents. For
     * example, file holds a Boolean holder in variant 0 and a t.c_2 in variant 1. Each cast in c()
     * depends on the variant.
     */
    public final Object title;
    public final Object file;
    public final Object subject;
    public final Object picker;
    public final Object state;
    public final Object onResult;

    public DialogContent(M4.e_2 coroutineScope, t.c_2 holder, List list, List list2, List list3, O.g0_2 firstState, O.g0_2 secondState) {
        super(0);
        this.variant = 1;
        this.scope = coroutineScope;
        this.file = holder;
        this.title = list;
        this.subject = list2;
        this.picker = list3;
        this.state = firstState;
        this.onResult = secondState;
    }

    public DialogContent(ArrayList items, M4.e_2 coroutineScope, O.b0_2 dialogState, O.b0_2 confirmState, CleanupGroup cleanupGroup, l2_2 messageHost, O.b0_2 selectionState) {
        super(0);
        this.variant = 0;
        this.title = items;
        this.scope = coroutineScope;
        this.file = dialogState;
        this.subject = confirmState;
        this.state = cleanupGroup;
        this.onResult = messageHost;
        this.picker = selectionState;
    }

    /**
     * The scope is stored as the general CoroutineScope here, and c() passes it uncast into
     * DeleteFileTask.
     */
    public DialogContent(CoroutineScope scope, String imagePath, File file, String displayTitle, l2_2 messageHost, NavHostController navController, O.b0_2 photoState) {
        super(0);
        this.scope = scope;
        this.variant = 2;
        this.title = imagePath;
        this.file = file;
        this.subject = displayTitle;
        this.onResult = messageHost;
        this.picker = navController;
        this.state = photoState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                ((O.b0_2)this.file).setValue(Boolean.FALSE);
                ((O.b0_2)this.subject).setValue(Boolean.TRUE);
                // Variant 0 casts the scope to M4.e_2, which holds because that constructor
                // accepts only M4.e_2.
                H4.G_2.w(this.scope, null, null, new ClearSelectionTask((ArrayList)this.title, (CleanupGroup)this.state, (l2_2)this.onResult, (M4.e_2)this.scope, (O.b0_2)this.picker, (O.b0_2)this.subject, null), 3);
                break;
            case 1:
                H4.G_2.w(this.scope, null, null, new CleanupMode((t.c_2)this.file, (List)this.title, (List)this.subject, (List)this.picker, (O.g0_2)this.state, (O.g0_2)this.onResult, null), 3);
                break;
            // Any variant other than 0 or 1 takes this branch, and only the third constructor sets
            // such a variant.
            default:
                H4.G_2.w(this.scope, null, null, new DeleteFileTask((String)this.title, (File)this.file, (String)this.subject, (l2_2)this.onResult, this.scope, (NavHostController)this.picker, (O.b0_2)this.state, null), 3);
                break;
        }

        return unit;
    }
}
