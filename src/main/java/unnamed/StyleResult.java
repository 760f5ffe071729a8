package unnamed;

/**
 * An int that a lambda or a collector counts up and its caller reads afterwards (a captured var), under the name the
 * first commit's files give it: the cells a table row may still speak, the values a collector has seen.
 */
public final class StyleResult {
    public int value;
}
