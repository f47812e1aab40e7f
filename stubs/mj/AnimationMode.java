// Stand-in for the dot page indicator library's animation modes (library not identified; the app
// calls it through the obfuscated package mj).
package mj;

public enum AnimationMode {
    NONE, COLOR, SCALE, SLIDE
}
