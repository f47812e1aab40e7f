// Stand-in for emoji2's flatbuffer MetadataList (R8-renamed).
package fontmeta;

public class MetadataList {
    public int count;
    public int size() { return count; }
}
