// Stand-in for ironSource's download result (R8-renamed: a the message).
package com.ironsource.sdk.g;

public class e_2 {
    public String a;
}
