// Stand-in for ExoPlayer UI's (R8-renamed) player control view as its track sheet uses it: the
// attached player and the settings popup.
package sheets;

import android.app.Dialog;

import playback.PresenterRef;

public class Sheet {
    public PresenterRef presenter;
    public Dialog dialog;
}
