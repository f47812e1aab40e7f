// Stand-in for ExoPlayer's AudioProcessor (exoplayer-core is not on the classpath).
package ob;

public interface AudioProcessor {
    java.nio.ByteBuffer EMPTY_BUFFER = java.nio.ByteBuffer.allocateDirect(0).order(java.nio.ByteOrder.nativeOrder());
}
