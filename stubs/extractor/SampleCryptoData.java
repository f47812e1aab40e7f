// Stand-in for ExoPlayer's TrackOutput.CryptoData (R8-renamed).
package extractor;

public class SampleCryptoData {
    public int cryptoMode;
    public byte[] encryptionKey;
    public int encryptedBlocks;
    public int clearBlocks;
    public SampleCryptoData(int cryptoMode, byte[] encryptionKey, int encryptedBlocks, int clearBlocks) {
        this.cryptoMode = cryptoMode;
        this.encryptionKey = encryptionKey;
        this.encryptedBlocks = encryptedBlocks;
        this.clearBlocks = clearBlocks;
    }
}
