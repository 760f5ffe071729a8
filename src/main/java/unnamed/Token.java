package unnamed;

/**
 * The token that a TokenWrapper holds; no caller of the wrapper reads a member.
 */
public interface Token {
}
