// Stand-in for ironSource's JS message builder (R8-renamed: a_2(name).a() the script text).
package com.ironsource.sdk.controller;

public class q_2 {
    public static class a_2 { public final String name; public a_2(String name) { this.name = name; } public String a() { return "{\"name\":\"" + name + "\"}"; } }
}
