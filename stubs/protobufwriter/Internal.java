// Stand-in for androidx.datastore.preferences.protobuf.Internal, whose UTF_8 (here a) is package-private;
// read by app/delegates/TypedDelegate.java (tag 7).
package protobufwriter;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class Internal {

    public static final Charset a = StandardCharsets.UTF_8;

    private Internal() {
    }
}
