/*
 * Holds the database and the adapters built on it, and runs reads by wrapping a prepared query in
 * a FileQueryCallable that CoroutinesRoom.execute runs with a fresh CancellationSignal.
 */
package app.files.dao;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import V1.s_2;
import androidx.room.RoomSQLiteQuery;

/**
 * Access to the files table.
 */
public final class FileDao implements FileQueries {
  public final s_2 database;

  public final FileUpdateAdapter updateAdapter;

  public final SharedStatement deleteUnseenStatement;

  /**
   * deleteTreeStatement, relocateStatement and resetAnalyzedStatement are all SharedStatement
   * instances. Only the integer given at construction (3, 4 or 5) tells them apart.
   */
  public final SharedStatement deleteTreeStatement;

  public final SharedStatement relocateStatement;

  public final SharedStatement resetAnalyzedStatement;

  public final GeoDao upsertAdapter;

  public FileDao(s_2 database) {
    this.database = database;
    updateAdapter = new FileUpdateAdapter(database);
    deleteUnseenStatement = new SharedStatement(database, 2);
    deleteTreeStatement = new SharedStatement(database, 3);
    relocateStatement = new SharedStatement(database, 4);
    resetAnalyzedStatement = new SharedStatement(database, 5);
    // The upsert adapter gets its own InsertAdapter and a second FileUpdateAdapter built with 1,
    // separate from updateAdapter.
    upsertAdapter = new GeoDao(new InsertAdapter(database), 4, new FileUpdateAdapter(database, 1));
  }

  public final Object getAll(Continuation continuation) {
    final String _sql = "SELECT * FROM files";
    // The SQL has no ? parameters, so the query is acquired with 0 arguments and nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Index 0 selects the full-row FileEntry list mapping, and that callable releases _statement
    // itself once its cursor closes.
    final FileQueryCallable _callable = new FileQueryCallable(this, _statement, 0);
    return CoroutinesRoom.execute(database, false, _cancellationSignal, _callable, continuation);
  }

  @Override
  public Object getAllFiles(Continuation<? super List<FileEntry>> continuation) {
    return getAll(continuation);
  }

  @Override
  public Object getAllCached(Continuation<? super List<CachedFileEntry>> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT path, size, modified FROM files", 0);
    return CoroutinesRoom.execute(database, false, new CancellationSignal(), new FileQueryCallable(this, _statement, 1), continuation);
  }

  @Override
  public Object getFile(String path, Continuation<? super FileEntry> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM files WHERE path = ?", 1);
    _statement.bindString(1, path);
    return CoroutinesRoom.execute(database, false, new CancellationSignal(), new FileQueryCallable(this, _statement, 2), continuation);
  }

  @Override
  public Object findPathsLike(String pattern, Continuation<? super List<String>> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT path FROM files WHERE path LIKE ?", 1);
    _statement.bindString(1, pattern);
    return CoroutinesRoom.execute(database, false, new CancellationSignal(), new FileQueryCallable(this, _statement, 3), continuation);
  }

  @Override
  public Object getUnanalyzedBatch(int limit, Continuation<? super List<FileEntry>> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM files WHERE analyzed = 0 AND kind IN ('IMAGE','VIDEO') LIMIT ?", 1);
    _statement.bindLong(1, limit);
    return CoroutinesRoom.execute(database, false, new CancellationSignal(), new FileQueryCallable(this, _statement, 4), continuation);
  }

  @Override
  public Object countUnanalyzed(Continuation<? super Integer> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM files WHERE analyzed = 0 AND kind IN ('IMAGE','VIDEO')", 0);
    return CoroutinesRoom.execute(database, false, new CancellationSignal(), new FileQueryCallable(this, _statement, 5), continuation);
  }

  @Override
  public Object update(FileEntry entry, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new DbCallable(this, 3, entry), continuation);
  }

  @Override
  public Object insertAll(List<FileEntry> entries, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new DbCallable(this, 2, entries), continuation);
  }

  @Override
  public Object updateScanId(List<String> paths, long scanId, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new ScanIdUpdateCallable(this, paths, scanId), continuation);
  }

  @Override
  public Object markDeletedExcept(long scanId, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new DbUpdateTask(this, scanId, 1), continuation);
  }

  @Override
  public Object deleteTree(String path, String like, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, write(deleteTreeStatement, path, like), continuation);
  }

  @Override
  public Object resetIndexMarks(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, write(resetAnalyzedStatement), continuation);
  }

  @Override
  public Object relocate(String from, String to, String parent, String name, Continuation<? super Unit> continuation) {
    // relocateStatement holds this SQL: UPDATE files SET path = ?, parent = ?, name = ? WHERE path = ?
    return CoroutinesRoom.execute(database, true, write(relocateStatement, to, parent, name, from), continuation);
  }

  /** runs a shared statement with these string arguments in a transaction */
  private Callable<Unit> write(SharedStatement statement, String... args) {
    return () -> {
      final SupportSQLiteStatement _stmt = statement.acquire();
      for (int i = 0; i < args.length; i++) {
        _stmt.bindString(i + 1, args[i]);
      }
      database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        database.endTransaction();
        statement.release(_stmt);
      }
    };
  }
}
