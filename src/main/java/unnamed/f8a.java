package unnamed;

/**
 * A check over a URL (MultiCaseFunction2 kind 21: the URL check and its override), c giving a
 * Boolean. Nothing builds that kind; this is the smallest holder its lines compile against.
 */
public interface f8a {
    Object c(Object url);
}
