// Stand-in for Room's FrameworkSQLiteDatabase (R8-renamed): wraps one SQLiteDatabase.
package app.sqlite;

public class SupportDatabase implements app.database.DatabaseAccess {
    public android.database.sqlite.SQLiteDatabase database;
    public SupportDatabase(android.database.sqlite.SQLiteDatabase database) {
        this.database = database;
    }
    public void execSql(String sql) { database.execSQL(sql); }
}
