// Stand-in for ironSource's controller manager (R8-renamed: a the backing controller, i the init
// arguments, c log tag, d failure, b reload).
package com.ironsource.sdk.controller;

public class g_2 {
    public Backend a;
    public com.ironsource.sdk.controller.B i;
    public String c = "ControllerManager";
    public void b() { }
    public void d(String message) { }
    public static Backend a(com.ironsource.sdk.controller.g_2 manager, android.content.Context context, com.ironsource.sdk.controller.c_2 core, com.ironsource.sdk.service.d_2 service, com.ironsource.sdk.controller.k_2 config, int retries, com.ironsource.sdk.l.d_2 loader, String name, String version, String token) { return new Backend(); }
    public static class Backend {
        public void g() { }
        public void a(String name, String eventName, java.util.Map params, com.ironsource.sdk.j.e_2 listener) { }
        public void a(String name, String data, com.ironsource.sdk.g.c_2 result, com.ironsource.sdk.j.a.c_2 listener) { }
        public void a(String name, String data, com.ironsource.sdk.g.c_2 result, com.ironsource.sdk.j.a.b_2 listener) { }
        public void b(com.ironsource.sdk.g.c_2 result, java.util.Map params, com.ironsource.sdk.j.a.c_2 listener) { }
        public void a(String name, String data, com.ironsource.sdk.j.e_2 listener) { }
        public void a(java.util.Map params, com.ironsource.sdk.j.e_2 listener) { }
        public void a(com.ironsource.sdk.g.c_2 result) { }
    }
}
