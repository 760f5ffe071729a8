package dev.ipf.marmotkit

/**
 * Timestamps and counters are unsigned, so never negative; nullable ones like notBefore may be
 * absent.
 */
data class MaintenanceObligationFfi(
  var `idHex`: String,
  var `trigger`: MaintenanceTriggerFfi,
  var `phase`: MaintenancePhaseFfi,
  var `createdAt`: ULong,
  var `operationalTargetAt`: ULong?,
  var `overdue`: Boolean,
  var `eoseDeadlineAt`: ULong?,
  var `graceUntil`: ULong?,
  var `quietSince`: ULong?,
  var `sampledJitterMs`: ULong,
  var `notBefore`: ULong?,
  var `attemptCount`: UInt,
  var `semanticRearmCount`: UInt,
  var `lastFailureCode`: String?
) {
  companion object
}
