package dev.ipf.marmotkit

/**
 * Snapshot of a duration histogram.
 */
data class DurationHistogramSnapshotFfi(
    /** Fixed-bound buckets. */
    var buckets: List<DurationHistogramBucketFfi>,
    /** Number of observations above the highest fixed bucket. */
    @get:JvmName("getOverflowCount_s_VKNKU")
    var overflowCount: ULong,
    /** Sum of all observed durations in milliseconds. */
    @get:JvmName("getSumMs_s_VKNKU")
    var sumMs: ULong
) {
    /**
     * The constructor that Java calls: the unsigned fields as their signed values (an optional
     * one boxed), then the marker that it passes.
     */
    constructor(
        buckets: List<DurationHistogramBucketFfi>,
        overflowCount: Long,
        sumMs: Long,
        @Suppress("UNUSED_PARAMETER") marker: Nothing?,
    ) : this(buckets, overflowCount.toULong(), sumMs.toULong())

    /**
     * Empty companion lets static-style extension functions be declared on this snapshot type.
     */
    companion object
}
