// Stand-in for Meta Audience Network's com.facebook.ads.internal.api.AudienceNetworkActivityApi (the SDK's
// activity delegate), as app/delegates/TypedDelegate.java implements it.
package com.facebook.ads.internal.api;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public interface AudienceNetworkActivityApi {

    void onCreate(Bundle savedInstanceState);

    void onStart();

    void onPause();

    void onResume();

    void onStop();

    void onSaveInstanceState(Bundle outState);

    void finish(int result);

    void onDestroy();

    boolean onTouchEvent(MotionEvent ev);

    void onBackPressed();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onConfigurationChanged(Configuration newConfig);

    void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args);
}
