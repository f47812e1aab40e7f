// Stand-in for Firebase Crashlytics' KeysMap (R8-renamed).
package df;

public class d_2 {
    public int maxEntries;
    public d_2(int maxEntries) {
        this.maxEntries = maxEntries;
    }
}
