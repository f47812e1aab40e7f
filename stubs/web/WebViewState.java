// Stand-in for a Vungle SDK web-view state type passed to com.vungle.ads.internal.ui.p_2.
package web;

public class WebViewState {
}
