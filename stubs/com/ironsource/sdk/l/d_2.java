// Stand-in for ironSource's file loader (R8-renamed).
package com.ironsource.sdk.l;

public class d_2 {
}
