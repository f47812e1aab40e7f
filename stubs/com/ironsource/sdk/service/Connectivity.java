// Stand-in for ironSource's connectivity service holder (R8-renamed: b_2.a registers/unregisters
// the receiver).
package com.ironsource.sdk.service;

public class Connectivity {
    public static class b_2 { public Receiver a = new Receiver(); }
    public static class Receiver { public void a(android.content.Context context) { } public void b(android.content.Context context) { } }
}
