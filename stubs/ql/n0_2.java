// Stand-in for kotlin-reflect's protobuf WireFormat.JavaType.
package ql;

public enum n0_2 {
    INT, LONG, FLOAT, DOUBLE, BOOLEAN, STRING, BYTE_STRING, ENUM, MESSAGE;
}
