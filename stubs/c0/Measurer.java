// Stand-in for ConstraintLayout solver's BasicMeasure.Measurer.
package c0;

public interface Measurer {
    void measure(b0.Widget widget, c0.Measure measure);
}
