/*
 * Runs BatchDao.updateCountsStatement once with three bound values, using the same a(),
 * c()/o()/j() and f() steps as DbUpdateTask.
 */
package app.files.dao;

import java.util.concurrent.Callable;

public final class DbBindUpdateTask implements Callable {

    public final BatchDao owner;

    public final int limit;
    public final long fromTime;
    public final long toTime;

    /**
     * Parameters are stored by position: batchId goes to limit, dispatcherId to fromTime and
     * fromTime to toTime.
     */
    public DbBindUpdateTask(BatchDao appDatabase, int batchId, long dispatcherId, long fromTime) {
        this.owner = appDatabase;
        this.limit = batchId;
        this.fromTime = dispatcherId;
        this.toTime = fromTime;
    }

    public Object call() {
        V1.w daoSupportFactory = (SharedStatement) owner.updateCountsStatement;

        V1.s_2 roomDB = (V1.s_2) this.owner.database;

        a2.i_2 statement = daoSupportFactory.a();

        // Bound in the order limit, fromTime, toTime at positions 1 to 3.
        statement.O(this.limit, 1);
        statement.O(this.fromTime, 2);
        statement.O(this.toTime, 3);

        try {
            roomDB.c();

            try {
                statement.b();

                roomDB.o();

            } finally {
                roomDB.j();
            }

        } finally {

            daoSupportFactory.f(statement);
        }

        return j4.n_2.a;
    }
}
