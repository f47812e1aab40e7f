// Stand-in for Meta Audience Network's com.facebook.ads.AudienceNetworkActivity: the static access$N01
// accessors its delegate (app/delegates/TypedDelegate.java) calls run the Activity's own (super) method.
package com.facebook.ads;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;

import java.io.FileDescriptor;
import java.io.PrintWriter;

/**
 * Unlike the SDK's activity, which hands each lifecycle call to its AudienceNetworkActivityApi
 * delegate, this stub overrides none of them, so Android runs Activity's own methods directly and
 * the delegate is reached only if something calls it.
 */
public class AudienceNetworkActivity extends Activity {

    public static void access$001(AudienceNetworkActivity activity, Bundle savedInstanceState) {
        activity.superOnCreate(savedInstanceState);
    }

    public static void access$101(AudienceNetworkActivity activity) {
        activity.superOnStart();
    }

    public static void access$201(AudienceNetworkActivity activity) {
        activity.superOnPause();
    }

    public static void access$301(AudienceNetworkActivity activity) {
        activity.superOnResume();
    }

    public static void access$401(AudienceNetworkActivity activity) {
        activity.superOnStop();
    }

    public static void access$501(AudienceNetworkActivity activity, Bundle outState) {
        activity.superOnSaveInstanceState(outState);
    }

    public static void access$601(AudienceNetworkActivity activity) {
        activity.superFinish();
    }

    public static void access$701(AudienceNetworkActivity activity) {
        activity.superOnDestroy();
    }

    public static void access$801(AudienceNetworkActivity activity) {
        activity.superOnBackPressed();
    }

    public static void access$901(AudienceNetworkActivity activity, Configuration newConfig) {
        activity.superOnConfigurationChanged(newConfig);
    }

    public static boolean access$1001(AudienceNetworkActivity activity, MotionEvent ev) {
        return activity.superOnTouchEvent(ev);
    }

    public static void access$1101(AudienceNetworkActivity activity, int requestCode, int resultCode, Intent data) {
        activity.superOnActivityResult(requestCode, resultCode, data);
    }

    public static void access$1201(AudienceNetworkActivity activity, String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        activity.superDump(prefix, fd, writer, args);
    }

    private void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void superOnStart() {
        super.onStart();
    }

    private void superOnPause() {
        super.onPause();
    }

    private void superOnResume() {
        super.onResume();
    }

    private void superOnStop() {
        super.onStop();
    }

    private void superOnSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    private void superFinish() {
        super.finish();
    }

    private void superOnDestroy() {
        super.onDestroy();
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }

    private void superOnConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    private boolean superOnTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(ev);
    }

    private void superOnActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void superDump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        super.dump(prefix, fd, writer, args);
    }
}
