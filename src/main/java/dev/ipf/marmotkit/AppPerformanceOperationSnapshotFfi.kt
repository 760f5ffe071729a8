package dev.ipf.marmotkit

/**
 * Counters are unsigned ULong; timing data lives in the durationMs histogram.
 */
public data class AppPerformanceOperationSnapshotFfi(
    @get:JvmName("getAttempts_s_VKNKU")
    var attempts: ULong,
    @get:JvmName("getSuccesses_s_VKNKU")
    var successes: ULong,
    @get:JvmName("getFailures_s_VKNKU")
    var failures: ULong,
    var durationMs: DurationHistogramSnapshotFfi,
) {
    /**
     * The constructor that Java calls: the unsigned fields as their signed values (an optional
     * one boxed), then the marker that it passes.
     */
    constructor(
        attempts: Long,
        successes: Long,
        failures: Long,
        durationMs: DurationHistogramSnapshotFfi,
        @Suppress("UNUSED_PARAMETER") marker: Nothing?,
    ) : this(attempts.toULong(), successes.toULong(), failures.toULong(), durationMs)

    public companion object
}
