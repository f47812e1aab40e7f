/*
 * Discards every byte, including array writes that OutputStream routes through write(int).
 */
package app.diskcache;

import java.io.OutputStream;

public final class NullOutputStream extends OutputStream {
    @Override
    public final void write(int value) {
    }
}
