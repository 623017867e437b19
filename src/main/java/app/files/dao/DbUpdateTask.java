/*
 * Runs one single-parameter write chosen by id. Case 0 uses BatchDao.markUndoneStatement, 1
 * uses FileDao.deleteUnseenStatement, 2 uses TrashDao.deleteStatement and any other id uses
 * VaultDao.deleteStatement. Each case takes a statement with a(), binds argument as its first
 * parameter, runs it with b() inside the database's c()/o()/j() bracket and always returns it with
 * f().
 */
package app.files.dao;

import java.util.concurrent.Callable;

public final class DbUpdateTask implements Callable {

    public final int id;
    public final Object owner;
    public final long argument;

    public DbUpdateTask(Object owner, long argument, int id) {
        this.id = id;
        this.owner = owner;
        this.argument = argument;
    }

    public Object call() {
        switch (this.id) {
            case 0:
                BatchDao batchDao = (BatchDao) this.owner;
                V1.w markUndone = batchDao.markUndoneStatement;
                V1.s_2 batchRoomDB = (V1.s_2) batchDao.database;

                a2.i_2 update = markUndone.a();
                update.O(this.argument, 1);

                // The two try blocks nest so that j() runs before f(): the bracket closes first
                // and the statement is handed back last, even when c() or b() throws.
                try {
                    batchRoomDB.c();

                    try {
                        update.b();

                        // Reached only when b() returns normally, so a failed write skips o()
                        // while j() still runs.
                        batchRoomDB.o();

                        // The return value is always j4.n_2.a; both finally blocks still run after
                        // this return.
                        return j4.n_2.a;

                    } finally {
                        batchRoomDB.j();
                    }
                } finally {
                    markUndone.f(update);
                }

            case 1: {
                // FileDao's database field is already a V1.s_2, so no cast is needed here, unlike
                // the other cases.
                FileDao fileDao = (FileDao) this.owner;
                V1.w sharedStatement = fileDao.deleteUnseenStatement;
                V1.s_2 roomDB = fileDao.database;

                a2.i_2 statement = sharedStatement.a();
                statement.O(this.argument, 1);

                try {
                    roomDB.c();

                    try {
                        statement.b();

                        roomDB.o();

                        return j4.n_2.a;

                    } finally {
                        roomDB.j();
                    }

                } finally {
                    sharedStatement.f(statement);
                }
            }
            case 2: {
                TrashDao trashDao = (TrashDao) this.owner;
                V1.w sharedStatement = trashDao.deleteStatement;

                a2.i_2 statement = sharedStatement.a();
                statement.O(this.argument, 1);

                V1.s_2 roomDB = (V1.s_2) trashDao.database;

                try {
                    roomDB.c();

                    try {
                        statement.b();

                        roomDB.o();

                        return j4.n_2.a;

                    } finally {
                        roomDB.j();
                    }

                } finally {
                    sharedStatement.f(statement);
                }
            }
            // Covers every id other than 0, 1 and 2, so an unexpected id writes through VaultDao.
            default: {
                VaultDao vaultDao = (VaultDao) this.owner;
                V1.w sharedStatement = vaultDao.deleteStatement;

                a2.i_2 statement = sharedStatement.a();
                statement.O(this.argument, 1);

                V1.s_2 roomDB = (V1.s_2) vaultDao.database;

                try {
                    roomDB.c();

                    try {
                        statement.b();

                        roomDB.o();

                        return j4.n_2.a;

                    } finally {
                        roomDB.j();
                    }
                } finally {
                    sharedStatement.f(statement);
                }
            }
        }

    }
}
