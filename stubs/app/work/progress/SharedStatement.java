// Stand-in for the shared delete statement of WorkManager's WorkTagDao_Impl (R8-renamed).
package app.work.progress;

public class SharedStatement {
    public Object owner;
    public androidx.room.RoomDatabase database;
    public int kind;
    public SharedStatement(Object owner, androidx.room.RoomDatabase database, int kind) {
        this.owner = owner;
        this.database = database;
        this.kind = kind;
    }
}
