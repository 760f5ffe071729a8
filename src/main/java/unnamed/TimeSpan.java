package unnamed;

/**
 * The disappearing-message timer's span under the name Seconds gives its parent (DurationBase, as
 * Weeks names it).
 */
public abstract class TimeSpan extends DurationBase {
}
