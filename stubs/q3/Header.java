// Stand-in for a header of the Pangle video cache proxy's request (R8-renamed).
package q3;

public class Header {
    public String name;
    public String value;
    public Header(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
