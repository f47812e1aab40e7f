// Stand-in for ironSource's controller config (R8-renamed).
package com.ironsource.sdk.controller;

public class k_2 {
}
