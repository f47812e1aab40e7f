/*
 * Closeable that wraps one of two resources, chosen by kind. Kind 0 holds an array of input
 * streams, which close shuts quietly one by one. Kind 1 holds an HTTP connection, which close
 * disconnects. getErrorMessage reads the connection's status and error body. It casts source to a
 * connection, so it works only on kind 1.
 */
package app.diskcache;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

public final class StreamSnapshot implements Closeable {
    public int kind;
    public final Object source;

    /**
     * The id and sizes are ignored; only the streams are kept.
     */
    public StreamSnapshot(long id, InputStream[] streams, long[] sizes) {
        this(streams);
    }

    public StreamSnapshot(HttpURLConnection connection) {
        this.kind = 1;
        this.source = connection;
    }

    // Returns null for a 2xx response, otherwise a description including the error body.
    public final String getErrorMessage() {
        HttpURLConnection connection = (HttpURLConnection) source;
        try {
            // Status classes are found by integer division: 204/100 is 2, which gives null, while
            // 404/100 is 4. If reading the code fails here, the method falls through, and a repeat
            // failure below returns that exception's message.
            if (connection.getResponseCode() / 100 == 2) {
                return null;
            }
        } catch (IOException ignored) {
        }

        try {
            // Message format: "Unable to fetch <url>. Failed with <code>" followed by a newline.
            StringBuilder message = new StringBuilder().append("Unable to fetch ").append(connection.getURL())
                    .append(". Failed with ").append(connection.getResponseCode()).append("\n");
            InputStream errorStream = connection.getErrorStream();
            // Some error responses have no error stream; then only the header line is returned.
            if (errorStream == null) {
                return message.toString();
            }
            BufferedReader reader = new BufferedReader(new InputStreamReader(errorStream));
            StringBuilder body = new StringBuilder();
            try {
                String line;
                // Each line of the error body is appended with a newline restored, since readLine
                // removes it.
                while ((line = reader.readLine()) != null) {
                    body.append(line);
                    body.append('\n');
                }
            } finally {
                try {
                    // The reader is closed in a finally block so the connection's error stream is
                    // released even if reading fails; close errors are ignored.
                    reader.close();
                } catch (Exception ignored) {
                }
            }
            return message.append(body.toString()).toString();
        } catch (IOException e) {
            com.airbnb.lottie.utils.Logger.warning("get error failed ", e);
            return e.getMessage();
        }
    }

    @Override
    public final void close() {
        switch (kind) {
            case 0: {
                InputStream[] streams = (InputStream[]) source;
                // Each stream is closed quietly, so one failure does not stop the rest from
                // closing.
                for (InputStream stream : streams) {
                    com.airbnb.lottie.utils.Utils.closeQuietly(stream);
                }
                break;
            }
            default:
                ((HttpURLConnection) source).disconnect();
        }
    }

    public StreamSnapshot(InputStream[] inputStreamArr) {
        this.kind = 0;
        this.source = inputStreamArr;
    }
}
