// Stand-in for ironSource's ad visibility listener (R8-renamed).
package com.ironsource.sdk.j;

public interface f_2 {
    void onCloseRequested();
}
