// Stand-in for ironSource's controller init arguments (R8-renamed fields).
package com.ironsource.sdk.controller;

public class B {
    public String a;
    public android.content.Context b;
    public com.ironsource.sdk.service.d_2 c;
    public com.ironsource.sdk.controller.c_2 d;
    public com.ironsource.sdk.controller.k_2 e;
    public int f;
    public com.ironsource.sdk.l.d_2 g;
}
