/*
 * Holds a fixed SQL statement for one database: the database goes to V1.w, and d returns the text
 * picked by queryId, which never changes after construction. Callers such as DbUpdateTask take a
 * statement from a(), bind each ? by position starting at 1, run it, then hand it back with f().
 */
package app.files.dao;

/** Shared statement whose SQL is chosen by {@code queryId}. */
public final class SharedStatement extends V1.w {

    /**
     * Values 0 to 27 pick an explicit case; any other value, including negatives, gets the worktag
     * delete.
     */
    public final int queryId;

    public SharedStatement(V1.s_2 database, int queryId) {
        super(database);
        this.queryId = queryId;
    }


    @Override
    public final String d() {
        switch (queryId) {
            case 0:
                return "UPDATE batches SET undone = 1 WHERE id = ?";
            case 1:
                return "UPDATE batches SET count = ?, bytes = ? WHERE id = ?";
            case 2:
                return "DELETE FROM files WHERE scanId != ?";
            case 3:
                // Takes two parameters, an exact path and a LIKE pattern; % and _ in the bound
                // pattern act as wildcards.
                return "DELETE FROM files WHERE path = ? OR path LIKE ?";
            case 4:
                return "UPDATE files SET path = ?, parent = ?, name = ? WHERE path = ?";
            case 5:
                return "UPDATE files SET analyzed = 0 WHERE kind IN ('IMAGE','VIDEO')";
            case 6:
                return "DELETE FROM keep";
            case 7:
                return "DELETE FROM trash WHERE id = ?";
            case 8:
                return "DELETE FROM vault WHERE id = ?";
            case 9:
                return "DELETE FROM SystemIdInfo where work_spec_id=? AND generation=?";
            case 10:
                return "DELETE FROM SystemIdInfo where work_spec_id=?";
            case 11:
                return "DELETE from WorkProgress where work_spec_id=?";
            case 12:
                return "DELETE FROM WorkProgress";
            case 13:
                return "UPDATE workspec SET run_attempt_count=0 WHERE id=?";
            case 14:
                return "UPDATE workspec SET next_schedule_time_override=? WHERE id=?";
            case 15:
                // The constant is Long.MAX_VALUE. Because of the generation check, a caller
                // holding an older generation changes no row.
                return "UPDATE workspec SET next_schedule_time_override=9223372036854775807 WHERE (id=? AND next_schedule_time_override_generation=?)";
            case 16:
                return "UPDATE workspec SET schedule_requested_at=? WHERE id=?";
            case 17:
                return "UPDATE workspec SET schedule_requested_at=-1 WHERE state NOT IN (2, 3, 5)";
            case 18:
                // Removes rows in states 2, 3 or 5 only when no dependency row lists them as the
                // prerequisite of a work spec outside those states.
                return "DELETE FROM workspec WHERE state IN (2, 3, 5) AND (SELECT COUNT(*)=0 FROM dependency WHERE     prerequisite_id=id AND     work_spec_id NOT IN         (SELECT id FROM workspec WHERE state IN (2, 3, 5)))";
            case 19:
                return "UPDATE workspec SET generation=generation+1 WHERE id=?";
            case 20:
                return "UPDATE workspec SET stop_reason=? WHERE id=?";
            case 21:
                return "DELETE FROM workspec WHERE id=?";
            case 22:
                return "UPDATE workspec SET state=? WHERE id=?";
            case 23:
                // SQLite evaluates every SET expression against the row as it was before the
                // update, so the CASE sees the old state even though state is set to 5 in the same
                // statement.
                return "UPDATE workspec SET stop_reason = CASE WHEN state=1 THEN 1 ELSE -256 END, state=5 WHERE id=?";
            case 24:
                return "UPDATE workspec SET period_count=period_count+1 WHERE id=?";
            case 25:
                return "UPDATE workspec SET output=? WHERE id=?";
            case 26:
                return "UPDATE workspec SET last_enqueue_time=? WHERE id=?";
            case 27:
                return "UPDATE workspec SET run_attempt_count=run_attempt_count+1 WHERE id=?";
            default:
                return "DELETE FROM worktag WHERE work_spec_id=?";
        }
    }
}
