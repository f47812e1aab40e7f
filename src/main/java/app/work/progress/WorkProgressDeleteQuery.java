/*
 * Supplies one of two DELETE statements on WorkProgress to Room's shared statement support.
 * Variant 0 deletes the rows for one bound work_spec_id, and any other value clears the whole
 * table.
 */
package app.work.progress;

import androidx.room.RoomDatabase;

public final class WorkProgressDeleteQuery extends androidx.room.SharedSQLiteStatement {

    public final int variant;

    public WorkProgressDeleteQuery(RoomDatabase database, int variant) {
        super(database);
        this.variant = variant;
    }

    @Override
    public final String createQuery() {
        return variant != 0
                ? "DELETE FROM WorkProgress"
                : "DELETE from WorkProgress where work_spec_id=?";
    }

}
