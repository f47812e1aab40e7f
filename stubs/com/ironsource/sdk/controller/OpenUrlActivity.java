// Stand-in for ironSource SDK OpenUrlActivity.
package com.ironsource.sdk.controller;

public class OpenUrlActivity extends android.app.Activity {
}
