// Stand-in for protobuf-lite's package-private androidx.datastore.preferences.protobuf.Schema, which
// app/delegates/TypedDelegate.java (tag 7, a copy of CodedOutputStreamWriter) cannot reach: b = writeTo.
package protobufwriter;

import java.io.IOException;

public interface Schema {

    /** Writes message through the writer (protobuf's writeTo(message, writer)). */
    void b(Object message, Object writer) throws IOException;
}
