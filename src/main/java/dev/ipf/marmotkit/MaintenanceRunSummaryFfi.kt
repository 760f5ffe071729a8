package dev.ipf.marmotkit

/**
 * Counts are unsigned UInt; messageIds is exposed as a read-only List.
 */
data class MaintenanceRunSummaryFfi(
  @get:JvmName("getPublished_pVg5ArA")
  var `published`: UInt,
  var `messageIds`: List<String>,
  @get:JvmName("getDeferred_pVg5ArA")
  var `deferred`: UInt,
  @get:JvmName("getAmbiguousExposure_pVg5ArA")
  var `ambiguousExposure`: UInt,
  @get:JvmName("getFailures_pVg5ArA")
  var `failures`: UInt
) {
    /**
     * The constructor that Java calls: the unsigned fields as their signed values (an optional
     * one boxed), then the marker that it passes.
     */
    constructor(
        published: Int,
        messageIds: List<String>,
        deferred: Int,
        ambiguousExposure: Int,
        failures: Int,
        @Suppress("UNUSED_PARAMETER") marker: Nothing?,
    ) : this(
        published.toUInt(), messageIds, deferred.toUInt(), ambiguousExposure.toUInt(),
        failures.toUInt(),
    )

  companion object
}
