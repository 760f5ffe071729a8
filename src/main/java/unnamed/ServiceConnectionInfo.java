package unnamed;

/**
 * The connection MultiAdapter's kind 15 is made with (beside the ApiLevelSelector and the request); no member of it
 * is read, so it names none.
 */
public interface ServiceConnectionInfo {
}
