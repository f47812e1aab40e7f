package app.db;

import android.database.sqlite.SQLiteStatement;

/**
 * Subclasses implement load by row index and name; the volatile statement field is seen at once by
 * every thread.
 */
public abstract class StatementCache {
    public volatile SQLiteStatement statement;

    public abstract RowData load(final int rowIndex, final String name);
}
