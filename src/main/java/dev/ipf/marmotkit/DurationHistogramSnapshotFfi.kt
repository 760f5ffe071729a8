package dev.ipf.marmotkit

/**
 * Snapshot of a duration histogram.
 */
data class DurationHistogramSnapshotFfi(
    /** Fixed-bound buckets. */
    var buckets: List<DurationHistogramBucketFfi>,
    /** Number of observations above the highest fixed bucket. */
    var overflowCount: ULong,
    /** Sum of all observed durations in milliseconds. */
    var sumMs: ULong
) {
    /**
     * Empty companion lets static-style extension functions be declared on this snapshot type.
     */
    companion object
}
