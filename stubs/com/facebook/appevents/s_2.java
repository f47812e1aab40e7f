// Stand-in for Facebook SDK's SessionEventsState (R8-renamed: c the accumulated events, a add).
package com.facebook.appevents;

public class s_2 {
    public java.util.List c = new java.util.ArrayList();
    public com.facebook.internal.c_2 attributionIdentifiers;
    public String anonymousAppDeviceGUID;
    public s_2(com.facebook.internal.c_2 attributionIdentifiers, String anonymousAppDeviceGUID) {
        this.attributionIdentifiers = attributionIdentifiers;
        this.anonymousAppDeviceGUID = anonymousAppDeviceGUID;
    }
    public void a(com.facebook.appevents.e_2 event) { c.add(event); }
}
