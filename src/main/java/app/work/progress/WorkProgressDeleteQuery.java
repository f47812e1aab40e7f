package app.work.progress;

import d2.x_2;

public final class WorkProgressDeleteQuery extends p.d_2 {

    public final int variant;

    public WorkProgressDeleteQuery(x_2 database, int variant) {
        super(database);
        this.variant = variant;
    }

    /**
     * Variant 0 deletes one work spec's rows by its bound id. Any other value deletes every row.
     */
    @Override
    public final String s() {
        return variant != 0
                ? "DELETE FROM WorkProgress"
                : "DELETE from WorkProgress where work_spec_id=?";
    }

}
