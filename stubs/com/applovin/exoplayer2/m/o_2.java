// Stand-in for AppLovin SDK's shaded ExoPlayer VideoSize (R8 name m.o_2); the SDK is not in this build.
package com.applovin.exoplayer2.m;

public class o_2 {
}
