/*
 * Builds an UPDATE whose IN list is sized by passing paths.size() to StringUtil.appendPlaceholders, binds
 * scanId first and each path after it, and executes the statement inside a database transaction,
 * returning Unit.INSTANCE on success.
 */
package app.files.dao;

import androidx.room.RoomDatabase;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Sets scanId on every row whose path is in paths, with one UPDATE run
 * inside a transaction.
 */
public final class ScanIdUpdateCallable implements Callable {
  public final FileDao dao;

  public final List<String> paths;

  public final long scanId;

  public ScanIdUpdateCallable(FileDao dao, List<String> paths, long scanId) {
    this.dao = dao;
    this.paths = paths;
    this.scanId = scanId;
  }

  @Override
  public Object call() {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("UPDATE files SET scanId = ? WHERE path IN (");
    final int _inputSize = paths.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomDatabase _db = dao.database;
    // Both checks run before the statement is compiled, so a call from the main thread or inside a
    // suspending transaction stops before any SQL is prepared.
    _db.assertNotMainThread();
    _db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = _db.getOpenHelper().getWritableDatabase().compileStatement(_sql);
    // Index 1 holds scanId, and the paths take 2 through n+1 in list order: three paths bind at 2,
    // 3 and 4.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, scanId);
    _argIndex = 2;
    for (String _item : paths) {
      _stmt.bindString(_argIndex, _item);
      ++_argIndex;
    }
    // The statement is compiled before the transaction starts and executed inside it.
    // endTransaction in finally commits only when setTransactionSuccessful has been reached.
    dao.database.beginTransaction();
    try {
      _stmt.execute();
      dao.database.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      dao.database.endTransaction();
    }
  }
}
