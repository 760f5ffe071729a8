package unnamed;

/**
 * The identity a composer's recording session takes (StateLambda 0 puts a fresh one into the session state when a
 * recording is discarded, beside the raised stamp): the number it was made with.
 */
public final class ComposerSessionIdentity {
    public final int id;

    public ComposerSessionIdentity(int id) {
        this.id = id;
    }
}
