/*
 * Callback receiving a URL, an e_2 value and a c_2 value.
 */
package webcontroller.tasks;

public interface ResultCallback {

    void onLoaded(String url, com.ironsource.sdk.g.d_2.e_2 result, com.ironsource.sdk.g.c_2 errorListener);
}
