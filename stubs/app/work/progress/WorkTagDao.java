// Stand-in for WorkManager's WorkTagDao as the app's R8-merged ObjectHolder implements it (no
// abstract member; getTagsForWorkSpecId is on the holder).
package app.work.progress;

public interface WorkTagDao {
}
