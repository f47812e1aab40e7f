// Stand-in for Facebook SDK's PersistedEvents (R8-renamed: c the events by app).
package com.facebook.appevents;

public class r_2 {
    public java.util.HashMap<com.facebook.appevents.b_2, java.util.List<com.facebook.appevents.e_2>> c = new java.util.HashMap<>();
}
