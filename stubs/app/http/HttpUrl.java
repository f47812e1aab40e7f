// Stand-in for the Pangle network library's HttpUrl parser (R8-renamed).
package app.http;

public class HttpUrl {
    public static k4.j_2 parse(String url) { k4.j_2 target = new k4.j_2(); target.url = url; return target; }
}
