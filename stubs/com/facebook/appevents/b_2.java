// Stand-in for Facebook SDK's AccessTokenAppIdPair (R8-renamed).
package com.facebook.appevents;

public class b_2 {
}
