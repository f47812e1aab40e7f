// Stand-in for Material's ViewUtils.OnApplyWindowInsetsListener (R8-renamed).
package viewinsets;

public interface InsetsListener {
    insets.WindowInsetsData onApplyWindowInsets(android.view.View view, insets.WindowInsetsData insets, app.attrs.RelativePadding padding);
}
