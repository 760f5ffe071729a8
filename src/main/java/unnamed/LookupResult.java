package unnamed;

/**
 * What a batched lookup gives back (MultiTaskCoroutine 5): nothing to look up or nothing found ({@link LookupEmpty}),
 * lookups turned off ({@link LookupDisabled}), or the resolved results of its runner.
 */
public interface LookupResult {
}
