/*
 * Runs one prepared query against the dao's database as a Callable. Mode 0 collects the first
 * column of every row as strings. Any other mode returns the first column of the first row as an
 * Integer. The query object is released at different points: mode 0 calls query.g() right after
 * reading, and mode 1 calls it only when the task is finalized.
 */
package app.files.dao;

import androidx.room.util.DBUtil;

import V1.u_2;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class CursorTask implements Callable {
    public final int mode;
    public final FileDao dao;
    public final u_2 query;

    public CursorTask(FileDao dao, u_2 query, int mode) {
        this.mode = mode;
        this.dao = dao;
        this.query = query;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.mode) {
            case 0:
                ArrayList values;
                Cursor cursor = DBUtil.query(this.dao.database, this.query, false);
                try {
                    // The list is presized to the cursor's row count, so an empty result gives an
                    // empty list.
                    values = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        values.add(cursor.getString(0));
                    }
                    return values;
                } finally {
                    cursor.close();
                    this.query.g();
                }
            default:
                Cursor countCursor = DBUtil.query(this.dao.database, this.query, false);
                try {
                    if (countCursor.moveToFirst()) {
                        return Integer.valueOf(countCursor.getInt(0));
                    }
                    // No rows yields 0 rather than null.
                    return 0;
                } finally {
                    countCursor.close();
                }
        }
    }

    @Override // java.lang.Object
    public void finalize() throws Throwable {
        switch (this.mode) {
            case 1:
                this.query.g();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
