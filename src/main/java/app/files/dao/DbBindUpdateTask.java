/*
 * Runs BatchDao.updateCountsStatement once with three bound values, using the same a(),
 * c()/o()/j() and f() steps as DbUpdateTask.
 */
package app.files.dao;

import java.util.concurrent.Callable;

public final class DbBindUpdateTask implements Callable {

    public final BatchDao owner;

    public final int count;
    public final long bytes;
    public final long id;

    public DbBindUpdateTask(BatchDao batchDao, int count, long bytes, long id) {
        this.owner = batchDao;
        this.count = count;
        this.bytes = bytes;
        this.id = id;
    }

    public Object call() {
        V1.w sharedStatement = owner.updateCountsStatement;

        V1.s_2 roomDB = (V1.s_2) this.owner.database;

        a2.i_2 statement = sharedStatement.a();

        // Bound in the order count, bytes, id at positions 1 to 3.
        statement.O(this.count, 1);
        statement.O(this.bytes, 2);
        statement.O(this.id, 3);

        try {
            roomDB.c();

            try {
                statement.b();

                roomDB.o();

            } finally {
                roomDB.j();
            }

        } finally {

            sharedStatement.f(statement);
        }

        return j4.n_2.a;
    }
}
