// Stand-in for WorkManager's WorkProgressDao_Impl insertion adapter (R8-renamed).
package app.work.progress;

public class EntityInserter {
    public Object owner;
    public Object database;
    public int kind;
    public EntityInserter(Object owner, Object database, int kind) {
        this.owner = owner;
        this.database = database;
        this.kind = kind;
    }
}
