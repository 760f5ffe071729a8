/*
 * Wraps a mutable list of per-group sweep outcomes, which may be empty.
 */
package dev.ipf.marmotkit

data class RetentionSweepReportFfi(
    var groups: List<RetentionSweepGroupOutcomeFfi>
) {
    companion object
}
