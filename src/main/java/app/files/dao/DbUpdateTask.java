/*
 * Runs one single-parameter write chosen by id. Case 0 uses BatchDao.markUndoneStatement, 1
 * uses FileDao.deleteUnseenStatement, 2 uses TrashDao.deleteStatement and any other id uses
 * VaultDao.deleteStatement. Each case takes a statement with a(), binds argLong as its first
 * parameter, runs it with b() inside the database's c()/o()/j() bracket and always returns it with
 * f().
 */
package app.files.dao;

import java.util.concurrent.Callable;

public final class DbUpdateTask implements Callable {

    public final int id;
    public final Object owner;
    public final long argLong;

    public DbUpdateTask(Object obj, long argLong, int dispatchId) {
        this.id = dispatchId;
        this.owner = obj;
        this.argLong = argLong;
    }

    public Object call() {
        switch (this.id) {
            case 0:
                BatchDao db = (BatchDao) this.owner;
                V1.w factory = (SharedStatement) db.markUndoneStatement;
                V1.s_2 roomDB = (V1.s_2) db.database;

                a2.i_2 ust = factory.a();
                ust.O(this.argLong, 1);

                // The two try blocks nest so that j() runs before f(): the bracket closes first
                // and the statement is handed back last, even when c() or b() throws.
                try {
                    roomDB.c();

                    try {
                        ust.b();

                        // Reached only when b() returns normally, so a failed write skips o()
                        // while j() still runs.
                        roomDB.o();

                        // The return value is always j4.n_2.a; both finally blocks still run after
                        // this return.
                        return j4.n_2.a;

                    } finally {
                        roomDB.j();
                    }
                } finally {
                    factory.f(ust);
                }

            case 1: {
                // The FileDao fields are already typed, so no casts are needed here, unlike the
                // other cases.
                FileDao fileDao = (FileDao) this.owner;
                V1.w daoSupport = fileDao.deleteUnseenStatement;
                V1.s_2 roomDatabase = fileDao.database;

                a2.i_2 supportStatement = daoSupport.a();
                supportStatement.O(this.argLong, 1);

                try {
                    roomDatabase.c();

                    try {
                        supportStatement.b();

                        roomDatabase.o();

                        return j4.n_2.a;

                    } finally {
                        roomDatabase.j();
                    }

                } finally {
                    daoSupport.f(supportStatement);
                }
            }
            case 2: {
                TrashDao trashDao = (TrashDao) this.owner;
                V1.w daoObj3 = (SharedStatement) trashDao.deleteStatement;

                a2.i_2 stmt3 = daoObj3.a();
                stmt3.O(this.argLong, 1);

                V1.s_2 dbObj = (V1.s_2) trashDao.database;

                try {
                    dbObj.c();

                    try {
                        stmt3.b();

                        dbObj.o();

                        return j4.n_2.a;

                    } finally {
                        dbObj.j();
                    }

                } finally {
                    daoObj3.f(stmt3);
                }
            }
            // Covers every id other than 0, 1 and 2, so an unexpected id writes through VaultDao.
            default: {
                VaultDao keepDao = (VaultDao) this.owner;
                V1.w daoObj4 = (SharedStatement) keepDao.deleteStatement;

                a2.i_2 stmt4 = daoObj4.a();
                stmt4.O(this.argLong, 1);

                V1.s_2 dbObj4 = (V1.s_2) keepDao.database;

                try {
                    dbObj4.c();

                    try {
                        stmt4.b();

                        dbObj4.o();

                        return j4.n_2.a;

                    } finally {
                        dbObj4.j();
                    }
                } finally {
                    daoObj4.f(stmt4);
                }
            }
        }

    }
}
