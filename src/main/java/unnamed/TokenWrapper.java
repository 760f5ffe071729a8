package unnamed;

/** Holds a single token value. */
public final class TokenWrapper implements TokenProvider {
    public final Token value;
    /**
     * Stores the given token as is; a null token is not rejected here.
     */
    public TokenWrapper(Token value) { this.value = value; }
}
