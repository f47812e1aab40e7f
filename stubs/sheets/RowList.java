// Stand-in for ExoPlayer UI's (R8-renamed) track selection adapter of the player settings sheet:
// k is the sheet it belongs to, d(choice) marks the chosen row.
package sheets;

public class RowList {
    public Object k;
    public Object chosen;

    public void d(Object choice) {
        chosen = choice;
    }
}
