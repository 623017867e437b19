/*
 * Holds the database and the adapters built on it, and runs reads by wrapping a prepared query in
 * a FileQueryCallable that CoroutineRoom.execute runs with a fresh CancellationSignal.
 */
package app.files.dao;

import android.os.CancellationSignal;

import coroutine.Resumable;
import storage.AppDatabase;
import storage.CoroutineRoom;
import storage.RoomSqlQuery;

/**
 * Access to the files table.
 */
public final class FileDao {
  public final AppDatabase database;

  public final FileInsertAdapter insertAdapter;

  public final FileUpdateAdapter updateAdapter;

  /**
   * deleteAdapter, markAdapter and purgeAdapter are all FileUpdateAdapter instances. Only the
   * integer given at construction (3, 4 or 5) tells them apart.
   */
  public final FileUpdateAdapter deleteAdapter;

  public final FileUpdateAdapter markAdapter;

  public final FileUpdateAdapter purgeAdapter;

  public final ProviderFactory pagingSource;

  public FileDao(AppDatabase database) {
    this.database = database;
    insertAdapter = new FileInsertAdapter(database);
    updateAdapter = new FileUpdateAdapter(database, 2);
    deleteAdapter = new FileUpdateAdapter(database, 3);
    markAdapter = new FileUpdateAdapter(database, 4);
    purgeAdapter = new FileUpdateAdapter(database, 5);
    // The paging source gets its own BatchDao and a second FileInsertAdapter built with 1,
    // separate from insertAdapter.
    pagingSource = new ProviderFactory(new BatchDao(database), 4, new FileInsertAdapter(database, 1));
  }

  public final Object getAll(Resumable continuation) {
    final String _sql = "SELECT * FROM files";
    // The SQL has no ? parameters, so the query is acquired with 0 arguments and nothing is bound.
    final RoomSqlQuery _statement = RoomSqlQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Index 0 selects the full-row FileEntry list mapping, and that callable releases _statement
    // itself once its cursor closes.
    final FileQueryCallable _anonymous = new FileQueryCallable(this, _statement, 0);
    return CoroutineRoom.execute(database, _cancellationSignal, _anonymous, continuation);
  }
}
