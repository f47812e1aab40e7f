// Stand-in for Room's RoomDatabase as an R8-renamed DAO holder receives it.
package d2;

public class x_2 {
}
