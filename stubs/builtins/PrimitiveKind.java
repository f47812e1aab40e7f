// Stand-in for kotlin-reflect's PrimitiveType.
package builtins;

public enum PrimitiveKind {
    BOOLEAN, CHAR, BYTE, SHORT, INT, FLOAT, LONG, DOUBLE;
}
