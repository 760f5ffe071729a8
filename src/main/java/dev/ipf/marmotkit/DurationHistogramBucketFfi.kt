package dev.ipf.marmotkit

/**
 * One inclusive-upper-bound bucket inside [DurationHistogramSnapshotFfi].
 */
data class DurationHistogramBucketFfi(
    /** Inclusive upper bound for this bucket in milliseconds. */
    var upperBoundMs: ULong,
    /** Number of observations in this bucket. */
    var count: ULong
) {
    /**
     * Empty companion allows extensions. Equality compares both the bound and the count.
     */
    companion object
}
