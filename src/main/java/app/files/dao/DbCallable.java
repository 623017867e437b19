/*
 * Wraps one database job as a Callable: the constructor stores an owner, an argument and a case
 * number, and call casts both to the types that case needs. Writes pass the argument to the
 * owner's insertAdapter between c() and o() on the owner's V1.s_2, with j() in a finally. Reads
 * run a V1.u_2 query through U5.b and map rows into Batch, MoveRecord or VaultItem objects, or one
 * string. Ids outside 0 to 12 fall through to a two-pass read on a p2.r_2 owner, and finalize
 * releases the query for the cases whose call leaves it open.
 */
package app.files.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

import C3.E7;
import C3.T5;
import C3.U5;
import x3.I4_2;
import x3.J4_2;
import x3.Q4_2;
import x3.R4_2;

/** Runs one database read or write, or a traced detector task, chosen by {@code id}. */
public final class DbCallable implements Callable {

    /**
     * Cast per case to BatchDao, FileDao, GeoDao, KeepDao, MoveDao, TrashDao,
     * VaultDao, V3.a_2 or p2.r_2.
     */
    public final Object owner;
    public final Object argObj;
    public final int id;

    /**
     * Fixes the id at 12 and stores the input as owner and the task as argObj, the reverse of
     * their parameter order.
     */
    public DbCallable(W3.c_2 task, V3.a_2 input) {
        this.id = 12;
        this.argObj = task;
        this.owner = input;
    }

    public DbCallable(Object obj, int idx, Object argObj) {
        this.id = idx;
        this.owner = obj;
        this.argObj = argObj;
    }

    public Object call() throws P3.a_2 {
        int moveIdIdx;
        int moveBatchIdIdx;
        int fromPathIdx;
        String value;
        String str;

        j4.n_2 unit = j4.n_2.a;

        Object owner = this.owner;
        Object argObj = this.argObj;

        switch (this.id) {
            case 0: {
                BatchDao db = ((BatchDao) owner);

                V1.s_2 roomDB = (V1.s_2) db.database;
                // o() runs only when l returns without throwing, while j() runs in every outcome,
                // so a failed insert never reaches o().
                roomDB.c();

                try {
                    InsertAdapter batchDao = (InsertAdapter) db.insertAdapter;
                    Long l = batchDao.insertAndReturnId((Batch) argObj);

                    roomDB.o();
                    return l;
                } finally {
                    roomDB.j();
                }

            }
            case 1: {
                final BatchDao db = ((BatchDao) owner);

                V1.s_2 roomDB = (V1.s_2) db.database;
                final V1.u_2 query = (V1.u_2) argObj;

                Cursor cursor = U5.b(roomDB, query, false);

                try {
                    // Indices are looked up once by column name, and some variable names do not
                    // match their columns: tableIdx reads title, referenceIdx createdAt,
                    // progressIdx count and batchIdIdx bytes.
                    int idIdx = T5.b(cursor, "id");

                    int kindIdx = T5.b(cursor, "kind");
                    int tableIdx = T5.b(cursor, "title");
                    int referenceIdx = T5.b(cursor, "createdAt");
                    int progressIdx = T5.b(cursor, "count");
                    int batchIdIdx = T5.b(cursor, "bytes");
                    int undoneIdx = T5.b(cursor, "undone");

                    // Sized to the row count, so the list does not grow while it fills.
                    ArrayList list = new ArrayList(cursor.getCount());

                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIdx);

                        String kind = cursor.getString(kindIdx);
                        String title = cursor.getString(tableIdx);

                        long createdAt = cursor.getLong(referenceIdx);
                        int count = cursor.getInt(progressIdx);
                        long bytes = cursor.getLong(batchIdIdx);
                        // Any nonzero integer maps to true, matching how undone is written as 1.
                        boolean undone = cursor.getInt(undoneIdx) != 0;

                        list.add(new Batch(id, kind, title, createdAt, count, bytes, undone));
                    }

                    return list;

                } finally {
                    // Only the cursor closes here; the query stays open until finalize releases it
                    // for id 1.
                    cursor.close();
                }

            }
            case 2: {
                final FileDao dao = ((FileDao) owner);

                V1.s_2 db2 = dao.database;
                dao.database.c();

                try {
                    // The whole list goes through one k call inside a single c()/o()/j() bracket.
                    dao.upsertAdapter.upsert(((List) argObj));

                    db2.o();
                } finally {
                    db2.j();
                }

                return unit;
            }
            case 3: {
                FileDao dao = ((FileDao) owner);

                V1.s_2 database = dao.database;
                database.c();

                try {
                    // Same bracket as case 2, but with a single FileEntry passed to
                    // updateAdapter.handle.
                    dao.updateAdapter.handle((FileEntry) argObj);

                    database.o();

                    return j4.n_2.a;

                } finally {
                    database.j();
                }

            }
            case 4: {
                GeoDao factory = ((GeoDao) owner);

                V1.s_2 database = ((V1.s_2) factory.database);
                database.c();

                try {
                    ((InsertAdapter) factory.insertAdapter).insert(((GeoEntry) argObj));

                    database.o();

                    return unit;

                } finally {
                    database.j();
                }

            }
            case 5: {
                value = null;
                V1.s_2 roomDB = ((V1.s_2) ((GeoDao) owner).database);

                final V1.u_2 query = (V1.u_2) argObj;

                Cursor cursor = U5.b(roomDB, query, false);

                try {
                    // Yields null when the result has no rows or the first column is SQL NULL;
                    // otherwise it yields the first column of the first row.
                    if (cursor.moveToFirst() && !cursor.isNull(0)) {
                        value = cursor.getString(0);
                    }

                    return value;

                } finally {
                    cursor.close();
                    // The query is released right after the cursor closes, so finalize has nothing
                    // to release for id 5.
                    query.g();
                }

            }
            case 6: {
                KeepDao dao2 = ((KeepDao) owner);

                V1.s_2 database2 = ((V1.s_2) dao2.database);
                database2.c();

                try {
                    ((InsertAdapter) dao2.insertAdapter).insert(((List) argObj));

                    database2.o();

                    return unit;

                } finally {
                    database2.j();
                }

            }
            case 7: {
                MoveDao moveDao = ((MoveDao) owner);

                V1.s_2 db5 = ((V1.s_2) moveDao.database);
                db5.c();

                try {
                    ((InsertAdapter) moveDao.insertAdapter).insert(((List) argObj));

                    db5.o();

                    return unit;

                } finally {
                    db5.j();
                }

            }
            case 8: {
                MoveDao moveDao = ((MoveDao) owner);

                V1.s_2 database3 = (V1.s_2) moveDao.database;
                final V1.u_2 query2 = ((V1.u_2) argObj);

                Cursor cursor2 = U5.b(database3, query2, false);

                try {
                    moveIdIdx = T5.b(cursor2, "id");
                    moveBatchIdIdx = T5.b(cursor2, "batchId");
                    // Columns are fetched by name, so their order in the SELECT does not matter
                    // here.
                    fromPathIdx = T5.b(cursor2, "fromPath");

                    int toPathIdx = T5.b(cursor2, "toPath");
                    int atIdx = T5.b(cursor2, "at");
                    ArrayList list2 = new ArrayList(cursor2.getCount());
                    while (cursor2.moveToNext()) {
                        long moveId = cursor2.getLong(moveIdIdx);
                        long batchId = cursor2.getLong(moveBatchIdIdx);
                        String fromPath = cursor2.getString(fromPathIdx);
                        String toPath = cursor2.getString(toPathIdx);

                        long at = cursor2.getLong(atIdx);
                        list2.add(new MoveRecord(moveId, batchId, fromPath, toPath, at));
                    }

                    return list2;

                } finally {
                    cursor2.close();
                    query2.g();
                }

            }
            case 9: {
                TrashDao trashDao = ((TrashDao) owner);

                V1.s_2 database4 = ((V1.s_2) trashDao.database);
                database4.c();

                try {
                    InsertAdapter batchDao2 = (InsertAdapter) trashDao.insertAdapter;
                    Long insertedId = batchDao2.insertAndReturnId(((TrashEntry) argObj));

                    database4.o();

                    return insertedId;

                } finally {
                    database4.j();
                }

            }
            case 10: {
                final VaultDao keepDao = ((VaultDao) owner);

                V1.s_2 db8 = ((V1.s_2) keepDao.database);
                db8.c();

                try {
                    InsertAdapter batchDao = (InsertAdapter) keepDao.insertAdapter;
                    Long l = batchDao.insertAndReturnId(((VaultItem) argObj));

                    db8.o();

                    return l;

                } finally {
                    db8.j();
                }

            }
            case 11: {
                VaultDao keepDao2 = ((VaultDao) owner);

                V1.s_2 keepRoomDB = (V1.s_2) keepDao2.database;
                V1.u_2 query7 = ((V1.u_2) argObj);

                Cursor cursor = U5.b(keepRoomDB, query7, false);

                try {
                    // Again looked up by name: textureIdx reads thumbFile, addedAtIdx reads size
                    // and addedTimeIdx reads addedAt.
                    int idIdx2 = T5.b(cursor, "id");
                    int nameIdx = T5.b(cursor, "name");
                    int originalPathIdx = T5.b(cursor, "originalPath");

                    int encFileIdx = T5.b(cursor, "encFile");
                    int textureIdx = T5.b(cursor, "thumbFile");
                    int mimeIdx = T5.b(cursor, "mime");
                    int addedAtIdx = T5.b(cursor, "size");
                    int addedTimeIdx = T5.b(cursor, "addedAt");

                    ArrayList list3 = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long itemId = cursor.getLong(idIdx2);
                        String name = cursor.getString(nameIdx);
                        String originalPath = cursor.getString(originalPathIdx);

                        String encFile = cursor.getString(encFileIdx);
                        // Only thumbFile is checked for SQL NULL; it is the one column this
                        // mapping treats as optional.
                        String thumbFile = cursor.isNull(textureIdx) ? null : cursor.getString(textureIdx);
                        String mime = cursor.getString(mimeIdx);

                        long size = cursor.getLong(addedAtIdx);
                        long addedAt = cursor.getLong(addedTimeIdx);
                        // VaultItem takes id, name, originalPath, encFile, thumbFile, mime, size
                        // and addedAt, in that order.
                        list3.add(new VaultItem(itemId, name, originalPath, encFile, thumbFile, mime, size, addedAt));
                    }

                    return list3;

                } finally {
                    cursor.close();
                }

            }
            case 12: {
                V3.a_2 abstractInputData = ((V3.a_2) owner);

                W3.c_2 dispatcher = (W3.c_2) argObj;
                // getClass() on the task throws NullPointerException when argObj is null, before
                // any trace work starts.
                dispatcher.getClass();

                HashMap traceSections = J4_2.o;
                R4_2.c();
                int traceFlag = Q4_2.a;
                R4_2.c();

                J4_2 trace;
                // Boolean.parseBoolean("") is false, so I4_2.p is always taken.
                if (!Boolean.parseBoolean("")) {
                    trace = I4_2.p;
                } else {
                    HashMap sections = J4_2.o;
                    if (sections.get("detectorTaskWithResource#run") == null) {
                        sections.put("detectorTaskWithResource#run", new J4_2("detectorTaskWithResource#run"));
                    }
                    trace = (J4_2) sections.get("detectorTaskWithResource#run");
                }
                // The trace opens before the task runs and closes on both paths. If closing after
                // a failure also throws, that error is attached as suppressed and the task's own
                // failure is rethrown.
                trace.a();

                Object taskResult;
                try {
                    // The result of k.d on the input is returned unchanged once the trace has
                    // closed.
                    taskResult = dispatcher.k.d(abstractInputData);
                } catch (Throwable failure) {
                    try {
                        trace.close();
                    } catch (Throwable closeFailure) {
                        failure.addSuppressed(closeFailure);
                    }
                    throw failure;
                }
                trace.close();
                return taskResult;
            }
        }

        // Reached for every id not handled above; the p2.r_2 owner supplies the database in field
        // a and the callbacks b and a.
        final p2.r_2 queryCallback = ((p2.r_2) owner);

        final V1.s_2 roomDb = queryCallback.a;
        roomDb.c();

        try {
            V1.u_2 sqliteQuery = ((V1.u_2) argObj);

            // The cursor opens inside the c() bracket and closes in the inner finally, before j()
            // runs.
            final Cursor cursor = U5.b(roomDb, sqliteQuery, true);

            try {
                final HashMap tagsMap = new HashMap();
                final HashMap excludedTagsMap = new HashMap();

                // First pass: one list per row key in each map, filled by the callbacks below.
                while (cursor.moveToNext()) {
                    // Keys come from column 0; a repeated key keeps the list created for its first
                    // row.
                    str = cursor.getString(0);

                    if (((ArrayList) tagsMap.get(str)) == null) {
                        tagsMap.put(str, new ArrayList());
                    }

                    String key = cursor.getString(0);
                    Object existing = excludedTagsMap.get(key);

                    if (((ArrayList) existing) == null) {
                        excludedTagsMap.put(key, new ArrayList());
                    }
                }

                // Rewinds to before the first row, so the second loop's moveToNext starts again at
                // row 0.
                cursor.moveToPosition(-1);

                // Called after the first pass, so every key from column 0 already has a list in
                // both maps when b and a receive them.
                queryCallback.b(tagsMap);
                queryCallback.a(excludedTagsMap);

                ArrayList rows = new ArrayList(cursor.getCount());

                while (cursor.moveToNext()) {
                    // Columns are read by fixed position from 0 to 21, so the query's column order
                    // must match these indices exactly.
                    value = cursor.isNull(0) ? null : cursor.getString(0);

                    // Columns 1, 5, 12 and 16 go through E7 converters. Columns 2 and 12 are
                    // blobs, and columns 0, 2 and 12 become null when SQL NULL.
                    g2.E_2 kind = E7.e(cursor.getInt(1));
                    g2.g_2 texture = g2.g_2.a(cursor.isNull(2) ? null : cursor.getBlob(2));

                    int column3 = cursor.getInt(3);
                    int column4 = cursor.getInt(4);
                    long column13 = cursor.getLong(13);
                    long column14 = cursor.getLong(14);
                    long column15 = cursor.getLong(15);
                    int column16 = E7.b(cursor.getInt(16));
                    long column17 = cursor.getLong(17);
                    long column18 = cursor.getLong(18);
                    int column19 = cursor.getInt(19);
                    long column20 = cursor.getLong(20);
                    int column21 = cursor.getInt(21);

                    // Columns 6 to 9 become booleans by comparing with 0, so a stored 2 also reads
                    // as true.
                    g2.d_2 flags = new g2.d_2(
                            E7.c(cursor.getInt(5)),
                            cursor.getInt(6) != 0,
                            cursor.getInt(7) != 0,
                            cursor.getInt(8) != 0,
                            cursor.getInt(9) != 0, cursor.getLong(10),
                            cursor.getLong(11),
                            E7.a(cursor.isNull(12) ? null : cursor.getBlob(12))
                    );

                    String rowKey = cursor.getString(0);

                    ArrayList tagList = (ArrayList) tagsMap.get(rowKey);
                    Object tags = tagList;

                    // Falls back to a fresh empty list when the map has no entry, so a row never
                    // gets a null tag list.
                    if (tagList == null) {
                        tags = new ArrayList();
                    }

                    String excludedKey = cursor.getString(0);
                    Object excludedFound = excludedTagsMap.get(excludedKey);
                    Object excludedTags = excludedFound;

                    if (((ArrayList) excludedFound) == null) {
                        excludedTags = new ArrayList();
                    }

                    // Argument order differs from column order: columns 13 to 15 follow the
                    // texture, flags come next, then column 3, and column 4 appears only after
                    // column 19.
                    rows.add(new p2.n_2(value, kind, texture, column13, column14, column15, flags, column3, column16, column17, column18, column19, column4, column20, column21, (ArrayList) tags, (ArrayList) excludedTags));
                }

                // o() runs only after every row is mapped; an exception in the loop skips it and
                // passes through both finally blocks.
                roomDb.o();

                return rows;

            } finally {
                cursor.close();
            }
        } finally {
            roomDb.j();
        }

    }

    public void finalize() throws Throwable {
        // Ids 1, 11 and 13 reach reads whose call closes only the cursor, so their V1.u_2 query is
        // released here with g(). Those ids return without calling super.finalize().
        switch (this.id) {
            case 1:
                ((V1.u_2) this.argObj).g();
                return;
            case 11:
                ((V1.u_2) this.argObj).g();
                return;
            case 13:
                ((V1.u_2) this.argObj).g();
                return;
        }

        super.finalize();
    }

}
