package unnamed;

/**
 * What gives a token, such as TokenWrapper.
 */
public interface TokenProvider {
}
