// Stand-in for an SDK event store (its compiled insert statement), a library internal the merged app/dispatch/DispatchRunnable reads (R8-renamed; no public access): called members only.
package storage;

public class EventStore {
    public android.database.sqlite.SQLiteStatement insertStatement;
}
