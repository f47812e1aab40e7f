// Stand-in for AppCompat's AppCompatTextClassifierHelper (R8-renamed).
package text;

public class TextViewHelper {
    public android.widget.TextView textView;
    public TextViewHelper(android.widget.TextView textView) {
        this.textView = textView;
    }
}
