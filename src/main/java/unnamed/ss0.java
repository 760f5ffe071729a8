/*
 * The declared order SUSPEND, DROP_OLDEST, DROP_LATEST gives ordinals 0, 1 and 2.
 */
package unnamed;

public enum ss0 {
    SUSPEND,
    DROP_OLDEST,
    DROP_LATEST
}
