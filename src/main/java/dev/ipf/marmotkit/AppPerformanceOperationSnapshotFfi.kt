package dev.ipf.marmotkit

/**
 * Counters are unsigned ULong; timing data lives in the durationMs histogram.
 */
public data class AppPerformanceOperationSnapshotFfi(
    var attempts: ULong,
    var successes: ULong,
    var failures: ULong,
    var durationMs: DurationHistogramSnapshotFfi,
) {
    public companion object
}
