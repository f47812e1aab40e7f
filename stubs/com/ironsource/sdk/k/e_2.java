// Stand-in for an R8-renamed view controller of the ironSource SDK (com.ironsource.sdk.k.e, not
// served): a listener a_2 that is told which of the controller's views (b_2) was clicked.
package com.ironsource.sdk.k;

public class e_2 {
    public a_2 a;

    public interface a_2 {
        void a(b_2 viewName);
    }

    public static class b_2 {
    }
}
