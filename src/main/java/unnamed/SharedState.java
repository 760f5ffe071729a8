package unnamed;

/**
 * The type of AppGroupHelper's and Bech32Utils' `sharedState` fields, which no file sets or reads a
 * member of.
 */
public final class SharedState {
}
