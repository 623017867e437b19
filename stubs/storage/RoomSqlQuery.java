package storage;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Adapter for androidx.room.RoomSQLiteQuery under the name storage.RoomSqlQuery. RoomSQLiteQuery is
 * final, and the files pass a V1.u_2 (the same class under another name, with its arguments of
 * bindString swapped) where a RoomSqlQuery is expected, so both names are adapters over one real
 * query: V1.u_2 extends this class. DBUtil.query and CoroutinesRoom take it as a SupportSQLiteQuery.
 */
public class RoomSqlQuery implements SupportSQLiteQuery {
    public final RoomSQLiteQuery query;

    protected RoomSqlQuery(RoomSQLiteQuery query) {
        this.query = query;
    }

    public static RoomSqlQuery acquire(String sql, int argumentCount) {
        return new RoomSqlQuery(RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    public void bindString(int index, String value) {
        query.bindString(index, value);
    }

    public void bindLong(int index, long value) {
        query.bindLong(index, value);
    }

    public final void release() {
        query.release();
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }
}
