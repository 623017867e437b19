package r8;

import androidx.room.RoomSQLiteQuery;

/**
 * Adapter for V1.u_2.z(value, index): R8 swapped the arguments of RoomSQLiteQuery.bindString(index, value). The map's
 * redirect line under V1.u_2 sends the calls here.
 */
public final class RoomQueries {
    private RoomQueries() {
    }

    public static void bindString(RoomSQLiteQuery query, String value, int index) {
        query.bindString(index, value);
    }
}
