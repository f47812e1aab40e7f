// Stand-in for an obfuscated Pangle (ByteDance) SDK global (x4.j_2): b() is the SDK instance and
// h its log settings (c() = logging on, o() = tag prefix). No settings are set here, so the SDK
// log helpers in AdHelper log nothing.
package x4;

public final class j_2 {
    private static final j_2 INSTANCE = new j_2();

    public LogSettings h;

    public static j_2 b() {
        return INSTANCE;
    }

    public static final class LogSettings {
        public boolean enabled;
        public String prefix;

        public boolean c() {
            return enabled;
        }

        public String o() {
            return prefix;
        }
    }
}
