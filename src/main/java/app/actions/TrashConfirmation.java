/*
 * Serves two roles chosen by variant. Variant 0 is a composable that asks whether to move the
 * list's items to the trash. Any other variant is an item-span function: it takes an item scope
 * and an index and returns an A.d_2 span.
 */
package app.actions;

import M.c3_2;

import N2.FileRecord;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class TrashConfirmation extends Lambda implements Function2 {
    public final int variant;
    /**
     * In variant 0 only its size is read; in the item-span role it is indexed by position.
     */
    public final List $list;

    public TrashConfirmation(int variant, List list) {
        super(2);
        this.variant = variant;
        this.$list = list;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) p1;
                int changed = ((Number)p2).intValue();
                if ((changed & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl)composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        // This break falls through to return Unit, just as a normal draw does.
                        break;
                    }
                }

                // The prompt combines the list size with "Mover " and " itens para a lixeira?", so
                // the count changes with the list.
                c3_2.b(A3.P_2.k(this.$list.size(), "Mover ", " itens para a lixeira?"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                break;
            default:

                A.N_2 itemScope = (A.N_2) p1;
                int index = ((Number) p2).intValue();
                // An index outside the list throws from get before any span is built.
                FileRecord item = (FileRecord) this.$list.get(index);
                Intrinsics.checkNotNullParameter(itemScope, "$this$items");
                Intrinsics.checkNotNullParameter(item, "it");
                // The span comes only from A.N_2.b, so every item gets the same value whatever
                // record sits at the index.
                long span = A3.W_2.a(A.N_2.b);
                A.d_2 itemSpan = new A.d_2(span);
                return new A.d_2(itemSpan.a);
        }
        return Unit.INSTANCE;
    }
}
