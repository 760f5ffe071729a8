/*
 * Three constants naming lazy-initialisation thread-safety modes, in ordinal order SYNCHRONIZED,
 * PUBLICATION, NONE.
 */
package unnamed;

public enum LazyThreadSafety {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
