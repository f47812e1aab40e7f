// Stand-in for emoji2's TypefaceEmojiRasterizer (package-private constructor, R8-renamed members):
// c() the codepoint, b() the codepoint count.
package androidx.emoji2.text;

public class q_2 {
    public Object repo;
    public int index;
    public q_2(Object repo, int index) {
        this.repo = repo;
        this.index = index;
    }
    /**
     * Made from the index here; emoji2 reads codepoints from the font metadata.
     */
    public int c() { return 0x1F600 + index; }
    public int b() { return 1; }
}
