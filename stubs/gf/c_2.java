// Stand-in for Firebase Crashlytics' MetaDataStore (R8-renamed).
package gf;

public class c_2 {
}
