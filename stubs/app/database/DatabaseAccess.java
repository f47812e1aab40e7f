// Stand-in for Room's SupportSQLiteDatabase as the R8-merged migration sees it.
package app.database;

public interface DatabaseAccess {
}
