// Stand-in for com.arthenica.ffmpegkit.ReturnCode (FFmpegKit, which no registry serves): how a
// session ended.
package com.arthenica.ffmpegkit;

public class ReturnCode {
    public static final int SUCCESS = 0;
    public static final int ERROR = 1;
    public static final int CANCEL = 255;

    private final int value;

    public ReturnCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
