// Stand-in for AppCompat's ColorStateList loader as the R8-merged helper calls it (id first).
package colors;

public class ColorResources {
    public static android.content.res.ColorStateList getColorStateList(int id, android.content.Context context) { return androidx.appcompat.content.res.AppCompatResources.getColorStateList(context, id); }
}
