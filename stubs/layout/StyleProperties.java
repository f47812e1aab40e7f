// Stand-in for the Pangle dynamic layout properties (R8-renamed).
package layout;

public class StyleProperties {
    public float paddingTop;
    public float paddingRight;
    public float paddingBottom;
    public float paddingLeft;
    public float borderWidth;
    public String justifyContent;
    public String alignContent;
    public String alignItems;
    public String widthMode;
    public int positionType;
    public float marginTop;
    public float marginRight;
    public float marginBottom;
    public float marginLeft;
    public float left;
    public float top;
    public float right;
    public float bottom;
    public boolean hasLeft;
    public boolean hasRight;
    public boolean hasTop;
    public boolean hasBottom;
    public String anchor;
}
