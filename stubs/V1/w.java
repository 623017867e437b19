package V1;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Adapter for androidx.room.SharedSQLiteStatement under the name V1.w: d() = createQuery(), a() =
 * acquire(), f(st) = release(st). It stays a SharedSQLiteStatement; only the statement it hands
 * out is wrapped in a2.i_2, whose bindLong takes its arguments swapped (R8), so the map can't say it.
 */
public abstract class w extends SharedSQLiteStatement {
    public w(RoomDatabase database) {
        super(database);
    }

    public abstract String d();

    @Override
    protected String createQuery() {
        return d();
    }

    public a2.i_2 a() {
        return new a2.i_2(acquire());
    }

    public void f(a2.i_2 statement) {
        release(statement.statement);
    }
}
