/*
 * Wrapper around an editor's dirty-file stream that never throws IO errors to the caller. Each
 * close, flush and write catches IOException and records it by setting the editor's committed
 * flag. commitEdit then treats that flag as failure and completes the edit as unsuccessful, so a
 * failed write shows up only at commit time.
 */
package app.diskcache;

import java.io.FileOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;

public final class EditorOutputStream extends FilterOutputStream {
    public final Editor editor;

    public EditorOutputStream(Editor editor, FileOutputStream fileOutputStream) {
        super(fileOutputStream);
        this.editor = editor;
    }

    @Override
    public final void close() {
        try {
            this.out.close();
        } catch (IOException e) {
            this.editor.committed = true;
        }
    }

    @Override
    public final void flush() {
        try {
            this.out.flush();
        } catch (IOException e) {
            this.editor.committed = true;
        }
    }

    @Override
    public final void write(int value) {
        try {
            this.out.write(value);
        } catch (IOException e) {
            this.editor.committed = true;
        }
    }

    /**
     * Forwards the whole range in one call instead of FilterOutputStream's default of one
     * write(int) per byte.
     */
    @Override
    public final void write(byte[] buffer, int offset, int length) {
        try {
            this.out.write(buffer, offset, length);
        } catch (IOException e) {
            this.editor.committed = true;
        }
    }
}
