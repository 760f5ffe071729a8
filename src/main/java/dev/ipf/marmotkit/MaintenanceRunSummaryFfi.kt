package dev.ipf.marmotkit

/**
 * Counts are unsigned UInt; messageIds is exposed as a read-only List.
 */
data class MaintenanceRunSummaryFfi(
  var `published`: UInt,
  var `messageIds`: List<String>,
  var `deferred`: UInt,
  var `ambiguousExposure`: UInt,
  var `failures`: UInt
) {
  companion object
}
