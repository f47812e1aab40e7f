// Stand-in for Facebook SDK's AppEvent (R8-renamed).
package com.facebook.appevents;

public class e_2 {
}
