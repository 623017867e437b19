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
    public final Object argument;
    public final int id;

    /**
     * Fixes the id at 12 and stores the input as owner and the task as argument, the reverse of
     * their parameter order.
     */
    public DbCallable(W3.c_2 task, V3.a_2 input) {
        this.id = 12;
        this.argument = task;
        this.owner = input;
    }

    public DbCallable(Object owner, int id, Object argument) {
        this.id = id;
        this.owner = owner;
        this.argument = argument;
    }

    public Object call() throws P3.a_2 {
        int moveIdIdx;
        int moveBatchIdIdx;
        int fromPathIdx;
        String value;
        String str;

        j4.n_2 unit = j4.n_2.a;

        Object owner = this.owner;
        Object argument = this.argument;

        switch (this.id) {
            case 0: {
                BatchDao batchDao = ((BatchDao) owner);

                V1.s_2 roomDB = (V1.s_2) batchDao.database;
                // o() runs only when insertAndReturnId returns without throwing, while j() runs in
                // every outcome, so a failed insert never reaches o().
                roomDB.c();

                try {
                    Long id = batchDao.insertAdapter.insertAndReturnId((Batch) argument);

                    roomDB.o();
                    return id;
                } finally {
                    roomDB.j();
                }

            }
            case 1: {
                final BatchDao batchDao = ((BatchDao) owner);

                V1.s_2 roomDB = (V1.s_2) batchDao.database;
                final V1.u_2 query = (V1.u_2) argument;

                Cursor cursor = U5.b(roomDB, query, false);

                try {
                    // Indices are looked up once by column name.
                    int idIdx = T5.b(cursor, "id");

                    int kindIdx = T5.b(cursor, "kind");
                    int titleIdx = T5.b(cursor, "title");
                    int createdAtIdx = T5.b(cursor, "createdAt");
                    int countIdx = T5.b(cursor, "count");
                    int bytesIdx = T5.b(cursor, "bytes");
                    int undoneIdx = T5.b(cursor, "undone");

                    // Sized to the row count, so the list does not grow while it fills.
                    ArrayList list = new ArrayList(cursor.getCount());

                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIdx);

                        String kind = cursor.getString(kindIdx);
                        String title = cursor.getString(titleIdx);

                        long createdAt = cursor.getLong(createdAtIdx);
                        int count = cursor.getInt(countIdx);
                        long bytes = cursor.getLong(bytesIdx);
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

                V1.s_2 database = dao.database;
                dao.database.c();

                try {
                    // The whole list goes through one upsert call inside a single c()/o()/j() bracket.
                    dao.upsertAdapter.upsert(((List) argument));

                    database.o();
                } finally {
                    database.j();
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
                    dao.updateAdapter.handle((FileEntry) argument);

                    database.o();

                    return j4.n_2.a;

                } finally {
                    database.j();
                }

            }
            case 4: {
                GeoDao geoDao = ((GeoDao) owner);

                V1.s_2 database = ((V1.s_2) geoDao.database);
                database.c();

                try {
                    geoDao.insertAdapter.insert(((GeoEntry) argument));

                    database.o();

                    return unit;

                } finally {
                    database.j();
                }

            }
            case 5: {
                value = null;
                V1.s_2 roomDB = ((V1.s_2) ((GeoDao) owner).database);

                final V1.u_2 query = (V1.u_2) argument;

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
                KeepDao keepDao = ((KeepDao) owner);

                V1.s_2 database = ((V1.s_2) keepDao.database);
                database.c();

                try {
                    keepDao.insertAdapter.insert(((List) argument));

                    database.o();

                    return unit;

                } finally {
                    database.j();
                }

            }
            case 7: {
                MoveDao moveDao = ((MoveDao) owner);

                V1.s_2 database = ((V1.s_2) moveDao.database);
                database.c();

                try {
                    moveDao.insertAdapter.insert(((List) argument));

                    database.o();

                    return unit;

                } finally {
                    database.j();
                }

            }
            case 8: {
                MoveDao moveDao = ((MoveDao) owner);

                V1.s_2 database = (V1.s_2) moveDao.database;
                final V1.u_2 query = ((V1.u_2) argument);

                Cursor cursor = U5.b(database, query, false);

                try {
                    moveIdIdx = T5.b(cursor, "id");
                    moveBatchIdIdx = T5.b(cursor, "batchId");
                    // Columns are fetched by name, so their order in the SELECT does not matter
                    // here.
                    fromPathIdx = T5.b(cursor, "fromPath");

                    int toPathIdx = T5.b(cursor, "toPath");
                    int atIdx = T5.b(cursor, "at");
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long moveId = cursor.getLong(moveIdIdx);
                        long batchId = cursor.getLong(moveBatchIdIdx);
                        String fromPath = cursor.getString(fromPathIdx);
                        String toPath = cursor.getString(toPathIdx);

                        long at = cursor.getLong(atIdx);
                        list.add(new MoveRecord(moveId, batchId, fromPath, toPath, at));
                    }

                    return list;

                } finally {
                    cursor.close();
                    query.g();
                }

            }
            case 9: {
                TrashDao trashDao = ((TrashDao) owner);

                V1.s_2 database = ((V1.s_2) trashDao.database);
                database.c();

                try {
                    Long insertedId = trashDao.insertAdapter.insertAndReturnId(((TrashEntry) argument));

                    database.o();

                    return insertedId;

                } finally {
                    database.j();
                }

            }
            case 10: {
                final VaultDao vaultDao = ((VaultDao) owner);

                V1.s_2 database = ((V1.s_2) vaultDao.database);
                database.c();

                try {
                    Long id = vaultDao.insertAdapter.insertAndReturnId(((VaultItem) argument));

                    database.o();

                    return id;

                } finally {
                    database.j();
                }

            }
            case 11: {
                VaultDao vaultDao = ((VaultDao) owner);

                V1.s_2 database = (V1.s_2) vaultDao.database;
                V1.u_2 query = ((V1.u_2) argument);

                Cursor cursor = U5.b(database, query, false);

                try {
                    // Again looked up by name.
                    int idIdx = T5.b(cursor, "id");
                    int nameIdx = T5.b(cursor, "name");
                    int originalPathIdx = T5.b(cursor, "originalPath");

                    int encFileIdx = T5.b(cursor, "encFile");
                    int thumbFileIdx = T5.b(cursor, "thumbFile");
                    int mimeIdx = T5.b(cursor, "mime");
                    int sizeIdx = T5.b(cursor, "size");
                    int addedAtIdx = T5.b(cursor, "addedAt");

                    ArrayList items = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long itemId = cursor.getLong(idIdx);
                        String name = cursor.getString(nameIdx);
                        String originalPath = cursor.getString(originalPathIdx);

                        String encFile = cursor.getString(encFileIdx);
                        // Only thumbFile is checked for SQL NULL; it is the one column this
                        // mapping treats as optional.
                        String thumbFile = cursor.isNull(thumbFileIdx) ? null : cursor.getString(thumbFileIdx);
                        String mime = cursor.getString(mimeIdx);

                        long size = cursor.getLong(sizeIdx);
                        long addedAt = cursor.getLong(addedAtIdx);
                        // VaultItem takes id, name, originalPath, encFile, thumbFile, mime, size
                        // and addedAt, in that order.
                        items.add(new VaultItem(itemId, name, originalPath, encFile, thumbFile, mime, size, addedAt));
                    }

                    return items;

                } finally {
                    cursor.close();
                }

            }
            case 12: {
                V3.a_2 abstractInputData = ((V3.a_2) owner);

                W3.c_2 task = (W3.c_2) argument;
                // getClass() on the task throws NullPointerException when argument is null, before
                // any trace work starts.
                task.getClass();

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
                    taskResult = task.k.d(abstractInputData);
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
        final p2.r_2 workSpecDao = ((p2.r_2) owner);

        final V1.s_2 roomDb = workSpecDao.a;
        roomDb.c();

        try {
            V1.u_2 sqliteQuery = ((V1.u_2) argument);

            // The cursor opens inside the c() bracket and closes in the inner finally, before j()
            // runs.
            final Cursor cursor = U5.b(roomDb, sqliteQuery, true);

            try {
                final HashMap tagsMap = new HashMap();
                final HashMap progressMap = new HashMap();

                // First pass: one list per row key in each map, filled by the callbacks below.
                while (cursor.moveToNext()) {
                    // Keys come from column 0; a repeated key keeps the list created for its first
                    // row.
                    str = cursor.getString(0);

                    if (((ArrayList) tagsMap.get(str)) == null) {
                        tagsMap.put(str, new ArrayList());
                    }

                    String key = cursor.getString(0);
                    Object existing = progressMap.get(key);

                    if (((ArrayList) existing) == null) {
                        progressMap.put(key, new ArrayList());
                    }
                }

                // Rewinds to before the first row, so the second loop's moveToNext starts again at
                // row 0.
                cursor.moveToPosition(-1);

                // Called after the first pass, so every key from column 0 already has a list in
                // both maps when b and a receive them.
                workSpecDao.b(tagsMap);
                workSpecDao.a(progressMap);

                ArrayList rows = new ArrayList(cursor.getCount());

                while (cursor.moveToNext()) {
                    // Columns are read by fixed position from 0 to 21, so the query's column order
                    // must match these indices exactly.
                    value = cursor.isNull(0) ? null : cursor.getString(0);

                    // Columns 1, 5, 12 and 16 go through E7 converters. Columns 2 and 12 are
                    // blobs, and columns 0, 2 and 12 become null when SQL NULL.
                    g2.E_2 state = E7.e(cursor.getInt(1));
                    g2.g_2 output = g2.g_2.a(cursor.isNull(2) ? null : cursor.getBlob(2));

                    int runAttemptCount = cursor.getInt(3);
                    int generation = cursor.getInt(4);
                    long initialDelay = cursor.getLong(13);
                    long intervalDuration = cursor.getLong(14);
                    long flexDuration = cursor.getLong(15);
                    int backoffPolicy = E7.b(cursor.getInt(16));
                    long backoffDelayDuration = cursor.getLong(17);
                    long lastEnqueueTime = cursor.getLong(18);
                    int periodCount = cursor.getInt(19);
                    long nextScheduleTimeOverride = cursor.getLong(20);
                    int stopReason = cursor.getInt(21);

                    // Columns 6 to 9 become booleans by comparing with 0, so a stored 2 also reads
                    // as true.
                    g2.d_2 constraints = new g2.d_2(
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

                    String progressKey = cursor.getString(0);
                    Object progressFound = progressMap.get(progressKey);
                    Object progress = progressFound;

                    if (((ArrayList) progressFound) == null) {
                        progress = new ArrayList();
                    }

                    // Argument order differs from column order: columns 13 to 15 follow the
                    // output, the constraints come next, then column 3, and column 4 appears only
                    // after column 19.
                    rows.add(new p2.n_2(value, state, output, initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, periodCount, generation, nextScheduleTimeOverride, stopReason, (ArrayList) tags, (ArrayList) progress));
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
                ((V1.u_2) this.argument).g();
                return;
            case 11:
                ((V1.u_2) this.argument).g();
                return;
            case 13:
                ((V1.u_2) this.argument).g();
                return;
        }

        super.finalize();
    }

}
