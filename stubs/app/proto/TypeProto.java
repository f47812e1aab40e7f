// Stand-in for kotlin-reflect's ProtoBuf.Type (R8-renamed).
package app.proto;

public class TypeProto {
}
