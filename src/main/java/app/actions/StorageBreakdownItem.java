/*
 * A three-argument list-item lambda that wraps StorageBreakdownContent inside
 * FileItemKt.SurfaceCard, passing on the same slices, total and free byte counts. The item scope
 * is only null-checked and is otherwise unused.
 */
package app.actions;

import java.util.List;

public final class StorageBreakdownItem extends x4.l_2 implements w4.f_2 {
    public final List slices;
    public final long totalBytes;
    public final long freeBytes;

    public StorageBreakdownItem(List slices, long totalBytes, long freeBytes) {
        super(3);
        this.slices = slices;
        this.totalBytes = totalBytes;
        this.freeBytes = freeBytes;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        z.b_2 itemScope = (z.b_2) scopeArg;
        O.n_2 composer = (O.n_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        x4.k_2.f("$this$item", itemScope);
        O.r_2 composerImpl;
        // The mask 0x51 keeps bits 0, 4 and 6, so 16 or 18 pass the skip test while 17 fails.
        if ((changed & 0x51) == 16 && (composerImpl = (O.r_2) composer).C()) {
            composerImpl.Q();
        } else {
            FileItemKt.SurfaceCard(null, null, (kotlin.jvm.functions.Function2) W.f_2.b(composer, -124681057, new StorageBreakdownContent(this.slices, this.totalBytes, this.freeBytes)), composer, 384, 3);
        }
        return j4.n_2.a;
    }
}
