// Stand-in for ShawnLin013 NumberPicker's (R8-renamed) scroll state type.
package ui;

public final class ScrollState {
}
