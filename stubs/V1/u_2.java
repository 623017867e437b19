package V1;

import androidx.room.RoomSQLiteQuery;

/**
 * Adapter for androidx.room.RoomSQLiteQuery under the name V1.u_2: a = acquire, g = release, and
 * z(value, index) = bindString(index, value) with its arguments swapped (R8), which the map can't
 * say. It extends the other name of the class, storage.RoomSqlQuery, because the files pass a
 * V1.u_2 where a RoomSqlQuery is expected (FileQueryCallable).
 */
public final class u_2 extends storage.RoomSqlQuery {
    private u_2(RoomSQLiteQuery query) {
        super(query);
    }

    public static u_2 a(String sql, int argumentCount) {
        return new u_2(RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    public void z(String value, int index) {
        query.bindString(index, value);
    }

    public void g() {
        query.release();
    }
}
