// Stand-in for ironSource's demand-only ad manager (R8-renamed: i state, l load failure,
// m event, r auction handler).
package com.ironsource.mediationsdk.demandOnly;

public class d_2 {
    public Auction r = new Auction();
    public Object i() { return null; }
    public void l(com.ironsource.mediationsdk.logger.IronSourceError error) { }
    public void m(int eventId, Object[][] extras) { }
    public static class Auction { public void a(android.content.Context context, com.ironsource.mediationsdk.k_2 request, com.ironsource.mediationsdk.demandOnly.d_2 listener) { } }
}
