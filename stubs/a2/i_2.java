package a2;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Adapter for androidx.sqlite.db.SupportSQLiteStatement under the name a2.i_2, as handed out by
 * V1.w.a(): O(value, index) = bindLong(index, value) with its arguments swapped (R8), b() =
 * executeUpdateDelete(). The map can't say the swap.
 */
public final class i_2 {
    public final SupportSQLiteStatement statement;

    public i_2(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    public void O(long value, int index) {
        statement.bindLong(index, value);
    }

    public int b() {
        return statement.executeUpdateDelete();
    }
}
