package dev.ipf.marmotkit

/**
 * One inclusive-upper-bound bucket inside [DurationHistogramSnapshotFfi].
 */
data class DurationHistogramBucketFfi(
    /** Inclusive upper bound for this bucket in milliseconds. */
    @get:JvmName("getUpperBoundMs_s_VKNKU")
    var upperBoundMs: ULong,
    /** Number of observations in this bucket. */
    @get:JvmName("getCount_s_VKNKU")
    var count: ULong
) {
    /**
     * The constructor that Java calls: the unsigned fields as their signed values (an optional
     * one boxed), then the marker that it passes.
     */
    constructor(
        upperBoundMs: Long,
        count: Long,
        @Suppress("UNUSED_PARAMETER") marker: Nothing?,
    ) : this(upperBoundMs.toULong(), count.toULong())

    /**
     * Empty companion allows extensions. Equality compares both the bound and the count.
     */
    companion object
}
