// Stand-in for an ironSource ad listener (R8-renamed).
package com.ironsource.sdk.j.a;

public interface b_2 {
}
