// Stand-in for ExoPlayer's MatroskaExtractor.Track (its fields as the R8-merged EBML processor fills
// them).
package matroska;

public class MatroskaTrack {
    public String name;
    public String codecId;
    public int number;
    public int type;
    public int defaultSampleDurationNs;
    public int maxBlockAdditionId;
    public int blockAddIdType;
    public boolean hasContentEncryption;
    public byte[] sampleStrippedBytes;
    public extractor.SampleCryptoData cryptoData;
    public byte[] codecPrivate;
    public int width = -1;
    public int height = -1;
    public int displayWidth = -1;
    public int displayHeight = -1;
    public int displayUnit;
    public int projectionType = -1;
    public byte[] projectionData;
    public float projectionPoseYaw;
    public float projectionPosePitch;
    public float projectionPoseRoll;
    public int stereoMode = -1;
    public boolean hasColorInfo;
    public int colorSpace = -1;
    public int colorTransfer = -1;
    public int colorRange = -1;
    public int maxContentLuminance = 1000;
    public int maxFrameAverageLuminance = 200;
    public float primaryRChromaticityX = -1f;
    public float primaryRChromaticityY = -1f;
    public float primaryGChromaticityX = -1f;
    public float primaryGChromaticityY = -1f;
    public float primaryBChromaticityX = -1f;
    public float primaryBChromaticityY = -1f;
    public float whitePointChromaticityX = -1f;
    public float whitePointChromaticityY = -1f;
    public float maxMasteringLuminance = -1f;
    public float minMasteringLuminance = -1f;
    public int channelCount = 1;
    public int audioBitDepth = -1;
    public int sampleRate = 8000;
    public long codecDelayNs;
    public long seekPreRollNs;
    public boolean flagForced;
    public boolean flagDefault = true;
    public String language = "eng";
    public Object output;
    public byte[] dolbyVisionConfigBytes;
}
