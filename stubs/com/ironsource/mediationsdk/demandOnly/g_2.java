// Stand-in for ironSource's demand-only auction smash (R8-renamed: i state, l load failure).
package com.ironsource.mediationsdk.demandOnly;

public class g_2 {
    public Object i() { return null; }
    public void l(com.ironsource.mediationsdk.logger.IronSourceError error) { }
}
