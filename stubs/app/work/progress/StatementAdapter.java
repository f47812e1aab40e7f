// Stand-in for the insertion adapter of WorkManager's WorkTagDao_Impl (R8-renamed).
package app.work.progress;

public class StatementAdapter {
    public Object owner;
    public androidx.room.RoomDatabase database;
    public int kind;
    public StatementAdapter(Object owner, androidx.room.RoomDatabase database, int kind) {
        this.owner = owner;
        this.database = database;
        this.kind = kind;
    }
}
