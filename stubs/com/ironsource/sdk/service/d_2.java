// Stand-in for ironSource's token service (R8-renamed).
package com.ironsource.sdk.service;

public class d_2 {
}
