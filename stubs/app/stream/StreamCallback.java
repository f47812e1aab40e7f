// Stand-in for an R8-renamed callback of the merged TncManager (Room migration and release).
package app.stream;

public interface StreamCallback {
    void resetPeriodCount(app.database.DatabaseAccess access);
    void release();
}
