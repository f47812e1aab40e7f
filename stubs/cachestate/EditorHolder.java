// Stand-in for the R8-merged holder of Glide's connectivity receiver (SingletonConnectivityReceiver's
// framework monitor): editor is the monitor state whose committed flag is the connected state.
package cachestate;

public class EditorHolder {
    public Object editor;
}
