package unnamed;

/**
 * The global search's date filter (ProfileState.g): any date, today, the last 7 or 30 days, or a
 * custom range (ComposableLambdaDispatcher 27 keys each).
 */
public interface GlobalSearchDateFilter {
}
