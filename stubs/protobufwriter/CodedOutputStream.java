// Stand-in for androidx.datastore.preferences.protobuf.CodedOutputStream as app/delegates/TypedDelegate.java
// (tag 7, a copy of the package-private CodedOutputStreamWriter) calls it: its back-link field c
// (wrapper) and writeMessage(int, MessageLite, Schema) are package-private in the served library.
// Names as called: I writeBool, K writeBytes, M writeFixed32, O writeFixed64, Q writeInt32,
// S writeMessage, W writeTag, X writeUInt32, Z writeUInt64.
package protobufwriter;

import androidx.datastore.preferences.protobuf.AbstractMessageLite;
import androidx.datastore.preferences.protobuf.ByteString;

import java.io.IOException;

public abstract class CodedOutputStream {

    /** The writer that wraps this stream (protobuf's wrapper field). */
    public Object c;

    public abstract void I(int fieldNumber, boolean value) throws IOException;

    public abstract void K(int fieldNumber, ByteString value) throws IOException;

    public abstract void M(int fieldNumber, int value) throws IOException;

    public abstract void O(int fieldNumber, long value) throws IOException;

    public abstract void Q(int fieldNumber, int value) throws IOException;

    public abstract void S(int fieldNumber, AbstractMessageLite value, Schema schema) throws IOException;

    public abstract void W(int fieldNumber, int wireType) throws IOException;

    public abstract void X(int fieldNumber, int value) throws IOException;

    public abstract void Z(int fieldNumber, long value) throws IOException;
}
