// Stand-in for ironSource's ad unit data (R8-renamed).
package com.ironsource.sdk.g;

public class c_2 {
}
