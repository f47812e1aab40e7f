// Stand-in for Google Play services AppSet AppSetIdInfo.
package com.google.android.gms.appset;

public class AppSetIdInfo {
    public String id;
    public int scope;
    public String getId() { return id; }
    public int getScope() { return scope; }
}
