package app.widget;

/**
 * Marks a view that is one component of a dynamic ad layout.
 */
public interface LayoutComponent {
}
