// Stand-in for ExoPlayer UI's (R8-renamed) track information row: index of the track in its group,
// the row's label and the track group.
package sheets;

public class Row {
    public int index;
    public Object choice;
    public Group group;

    public static class Group {
        public int id;
    }
}
