// Stand-in for kotlin-reflect's ProtoBuf.Class (R8-renamed).
package app.proto;

public class ClassProto {
}
