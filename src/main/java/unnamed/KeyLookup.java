package unnamed;

/**
 * A lookup by a key string whose members the function references name (ActionHandler 20-22: lookup and find,
 * AccountFunctionAdapter 3: get): each answers what the key maps to, or null.
 */
public interface KeyLookup {
    Object lookup(String key);

    Object find(String key);

    Object get(String key);
}
