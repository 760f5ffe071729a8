package dev.ipf.marmotkit

/**
 * Local creator-only disband request state for a Marmot group.
 */
sealed class DisbandRequestFfi {
    /**
     * A disband intent is queued or has sent but not yet been merged locally.
     */
    data class Pending(
        /** Timestamp in milliseconds when the request was created. */
        @get:JvmName("getRequestedAtMs_s_VKNKU")
        val requestedAtMs: ULong
    ) : DisbandRequestFfi() {
        /**
         * The constructor that Java calls: the unsigned fields as their signed values (an optional
         * one boxed), then the marker that it passes.
         */
        constructor(
            requestedAtMs: Long,
            @Suppress("UNUSED_PARAMETER") marker: Nothing?,
        ) : this(requestedAtMs.toULong())

        /**
         * Empty companion lets extensions target Pending alone, apart from the sealed parent.
         */
        companion object
    }

    /**
     * The latest local disband intent failed to send.
     */
    data class Failed(
        /** Timestamp in milliseconds when the request was created. */
        @get:JvmName("getRequestedAtMs_s_VKNKU")
        val requestedAtMs: ULong,
        /** The reason the local request failed. */
        val reason: DisbandFailureReasonFfi
    ) : DisbandRequestFfi() {
        /**
         * The constructor that Java calls: the unsigned fields as their signed values (an optional
         * one boxed), then the marker that it passes.
         */
        constructor(
            requestedAtMs: Long,
            reason: DisbandFailureReasonFfi,
            @Suppress("UNUSED_PARAMETER") marker: Nothing?,
        ) : this(requestedAtMs.toULong(), reason)

        /**
         * Data class equality covers both fields, so equal reasons at different times are unequal.
         */
        companion object
    }

    companion object
}
