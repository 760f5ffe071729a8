/*
 * Holds one maintenance obligation as a mutable record whose fields are all set in construction,
 * and equality, hashing and copy cover every field. Java builds it through the secondary
 * constructor, which reinterprets signed counts and times as unsigned with toULong and toUInt, so
 * -1L arrives as ULong.MAX_VALUE. Each optional time is cast from Any? and must be null or a boxed
 * ULong; any other box throws ClassCastException.
 */
package dev.ipf.marmotkit

data class MaintenanceObligationFfi(
  var `idHex`: String,
  var `trigger`: MaintenanceTriggerFfi,
  var `phase`: MaintenancePhaseFfi,
  @get:JvmName("getCreatedAt_s_VKNKU")
  var `createdAt`: ULong,
  @get:JvmName("getOperationalTargetAt_6VbMDqA")
  var `operationalTargetAt`: ULong?,
  var `overdue`: Boolean,
  @get:JvmName("getEoseDeadlineAt_6VbMDqA")
  var `eoseDeadlineAt`: ULong?,
  @get:JvmName("getGraceUntil_6VbMDqA")
  var `graceUntil`: ULong?,
  @get:JvmName("getQuietSince_6VbMDqA")
  var `quietSince`: ULong?,
  @get:JvmName("getSampledJitterMs_s_VKNKU")
  var `sampledJitterMs`: ULong,
  @get:JvmName("getNotBefore_6VbMDqA")
  var `notBefore`: ULong?,
  @get:JvmName("getAttemptCount_pVg5ArA")
  var `attemptCount`: UInt,
  @get:JvmName("getSemanticRearmCount_pVg5ArA")
  var `semanticRearmCount`: UInt,
  var `lastFailureCode`: String?
) {
    /**
     * The constructor that Java calls: the unsigned fields as their signed values (an optional
     * one boxed), then the marker that it passes.
     */
    constructor(
        idHex: String,
        trigger: MaintenanceTriggerFfi,
        phase: MaintenancePhaseFfi,
        createdAt: Long,
        operationalTargetAt: Any?,
        overdue: Boolean,
        eoseDeadlineAt: Any?,
        graceUntil: Any?,
        quietSince: Any?,
        sampledJitterMs: Long,
        notBefore: Any?,
        attemptCount: Int,
        semanticRearmCount: Int,
        lastFailureCode: String?,
        @Suppress("UNUSED_PARAMETER") marker: Nothing?,
    ) : this(
        idHex, trigger, phase, createdAt.toULong(), operationalTargetAt as ULong?, overdue,
        eoseDeadlineAt as ULong?, graceUntil as ULong?, quietSince as ULong?,
        sampledJitterMs.toULong(), notBefore as ULong?, attemptCount.toUInt(),
        semanticRearmCount.toUInt(), lastFailureCode,
    )

  /**
   * Empty, but gives the class a Companion that extension members can target.
   */
  companion object
}
