package unnamed;

/**
 * A source of a ValueCombiner as its first-commit frame KeyPackageFetchContinuation types the one that was asked
 * (pageResult); ValueSource, the sources' type in ValueCombiner.refresh, is one.
 */
public interface nu7 {
}
