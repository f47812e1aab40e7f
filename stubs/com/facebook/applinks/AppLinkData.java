// Stand-in for com.facebook.applinks.AppLinkData of the Facebook App Links SDK (facebook-applinks,
// not served): reads the deep link an activity was opened with; here no link is ever present.
package com.facebook.applinks;

import android.app.Activity;

public class AppLinkData {

    /** The App Link data the activity was started with, or null when it carries none. */
    public static AppLinkData createFromActivity(Activity activity) {
        return null;
    }
}
