package com.screen;

import android.app.Activity;
import android.os.Bundle;

import com.evnelia.animation.R;

/**
 * The "loading ad" screen opened (request code 1001) for a placement's loading time before a
 * full-screen ad; the ad's show callbacks finish it. Back does nothing while it is up.
 */
public final class LoadingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loading_ads);
    }

    /**
     * Left empty, so back cannot close this screen. Only the ad's show callbacks finish it.
     */
    @Override
    public void onBackPressed() {
    }
}
