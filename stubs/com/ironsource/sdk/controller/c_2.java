// Stand-in for ironSource's controller core (R8-renamed).
package com.ironsource.sdk.controller;

public class c_2 {
}
