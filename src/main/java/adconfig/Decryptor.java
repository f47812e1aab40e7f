package adconfig;

/**
 * Marks that the Ignite storage crypto found its keystore key (ComponentHelper.initialize):
 * decryptString works only once one is set.
 */
public final class Decryptor {
    /**
     * The only state this marker carries; nothing here reads it.
     */
    public final int kind;

    public Decryptor(int kind) {
        this.kind = kind;
    }
}
