/*
 * Reads and writes rows of the SystemIdInfo table through one x_2 database handle.
 * insertSystemIdInfo writes a record through the insert adapter, wrapped in database calls that
 * are closed in a finally block. getSystemIdInfo reads a record back by work spec id and
 * generation. The constructor's variant decides how the adapter and the two shared statements are
 * built. Variant 1 wires SystemIdStatement objects, and any other value wires
 * WorkProgressDeleteQuery deletes on WorkProgress.
 */
package app.work.progress;

import android.database.Cursor;

import d2.a0_2;
import d2.x_2;

import app.task.h0_2;

public final class SystemIdInfoDao implements SystemIdStore {
    public final x_2 database;
    public final EntityInserter insertAdapter;
    public final p.d_2 cleanUpQuery;
    public final p.d_2 removeAllQuery;

    /**
     * The insert runs between c() and j(). n() is reached only if insert returns normally, and j()
     * runs in finally even when the insert throws.
     */
    public final void insertSystemIdInfo(SystemIdRecord info) {
        x_2 database = this.database;
        database.b();
        database.c();
        try {
            insertAdapter.insert(info);
            database.n();
        } finally {
            database.j();
        }
    }

    /**
     * Returns null when no row matches. When several rows match, only the first row is turned into
     * a record.
     */
    public final SystemIdRecord getSystemIdInfo(WorkGenerationId id) {
        wc.d_2.h(id, "id");
        a0_2 query = a0_2.a(2, "SELECT * FROM SystemIdInfo WHERE work_spec_id=? AND generation=?");
        String str = id.workSpecId;
        // A null workSpecId binds parameter 1 through s(1) instead of k(1, str), so the two cases
        // produce different bindings.
        if (str == null) {
            query.s(1);
        } else {
            query.k(1, str);
        }
        query.m(2, id.generation);
        x_2 database = this.database;
        database.b();
        String string = null;
        SystemIdRecord record = null;
        Cursor cursor = database.l(query, null);
        try {
            int workSpecIdColumn = h0_2.u(cursor, "work_spec_id");
            int generationColumn = h0_2.u(cursor, "generation");
            int systemIdColumn = h0_2.u(cursor, "system_id");
            if (cursor.moveToFirst()) {
                // A NULL work_spec_id column yields a record whose id is null, because string is
                // still null at this point.
                record = new SystemIdRecord(!cursor.isNull(workSpecIdColumn) ? cursor.getString(workSpecIdColumn) : string, cursor.getInt(generationColumn), cursor.getInt(systemIdColumn));
            }
        } finally {
            // The cursor and the query are released in finally, even if a column lookup throws.
            cursor.close();
            query.release();
        }
        return record;
    }

    public SystemIdInfoDao(x_2 database, int variant) {
        if (variant == 1) {
            this.database = database;
            insertAdapter = new EntityInserter(this, database, 2);
            cleanUpQuery = new SystemIdStatement(this, database, 0);
            removeAllQuery = new SystemIdStatement(this, database, 1);
        } else {
            this.database = database;
            insertAdapter = new EntityInserter(this, database, 4);
            cleanUpQuery = new WorkProgressDeleteQuery(database, 0);
            removeAllQuery = new WorkProgressDeleteQuery(database, 1);
        }
    }
}
