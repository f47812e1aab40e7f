// Stand-in for the Pangle stats log thread (R8-renamed).
package logwriter;

public class LogWriterThread extends android.os.HandlerThread {
    public java.util.concurrent.PriorityBlockingQueue queue;
    public boolean running;
    public LogWriterThread(java.util.concurrent.PriorityBlockingQueue queue) { super("csj_log"); this.queue = queue; }
    public void addEvent(Object event, boolean high) { }
    public void sendMessage(int what) { }
}
