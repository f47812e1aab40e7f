// Stand-in for the Pangle video cache download task (R8-renamed fields).
package mediacache;

public class MediaDownloadTask {
    public boolean active;
    public long totalLength;
    public long startSaved;
    public VideoModel videoModel = new VideoModel();
    public Object writeLock = new Object();
    public java.io.RandomAccessFile randomAccessFile;
    public java.io.File cacheFile;
    public static void finishDownload(mediacache.MediaDownloadTask task) { }
    public static class VideoModel { public String fileHash; public String url; public String getFileHash() { return fileHash; } public String getUrl() { return url; } }
}
