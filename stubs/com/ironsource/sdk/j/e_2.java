// Stand-in for an ironSource event listener (R8-renamed).
package com.ironsource.sdk.j;

public interface e_2 {
}
