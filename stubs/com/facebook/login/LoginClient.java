// Stand-in for Facebook Login's com.facebook.login.LoginClient (facebook-login is not in this build):
// only its Request type is named.
package com.facebook.login;

public class LoginClient {

    public static class Request {
    }
}
