// Stand-in for emoji2's MetadataRepo.Node (package-private, R8-renamed members).
package androidx.emoji2.text;

public class y_2 {
    public int size;
    public y_2(int size) {
        this.size = size;
    }
    /**
     * Does nothing here; emoji2's Node adds the codepoints to its child tree.
     */
    public void a(androidx.emoji2.text.q_2 metadata, int start, int end) { }
}
