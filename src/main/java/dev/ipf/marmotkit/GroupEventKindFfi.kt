package dev.ipf.marmotkit

/**
 * Sealed, so a `when` over this type must cover every case, and adding a subclass breaks every
 * exhaustive match.
 */
sealed class GroupEventKindFfi {
    /**
     * Holds no data, so one shared instance stands for every occurrence.
     */
    object GroupCreated : GroupEventKindFfi()

    data class GroupJoined(
        val viaWelcomeHex: String,
        val welcomerIdHex: String?,
    ) : GroupEventKindFfi() {
        companion object
    }

    data class PendingCommitRecovered(
        @get:JvmName("getRecoveredEpoch_s_VKNKU")
        val recoveredEpoch: ULong,
    ) : GroupEventKindFfi() {
        /**
         * The constructor that Java calls: the unsigned fields as their signed values (an optional
         * one boxed), then the marker that it passes.
         */
        constructor(
            recoveredEpoch: Long,
            @Suppress("UNUSED_PARAMETER") marker: Nothing?,
        ) : this(recoveredEpoch.toULong())

        companion object
    }

    data class CommitRolledBack(
        val invalidatedCommitIdHex: String,
    ) : GroupEventKindFfi() {
        companion object
    }

    data class TransportObjectResourceRefused(
        val messageIdHex: String,
        val resource: String,
    ) : GroupEventKindFfi() {
        companion object
    }

    data class AppMessageInvalidated(
        val messageIdHex: String,
        @get:JvmName("getEpoch_s_VKNKU")
        val epoch: ULong,
        val reason: String,
        val decryptedPayloadRef: String?,
    ) : GroupEventKindFfi() {
        /**
         * The constructor that Java calls: the unsigned fields as their signed values (an optional
         * one boxed), then the marker that it passes.
         */
        constructor(
            messageIdHex: String,
            epoch: Long,
            reason: String,
            decryptedPayloadRef: String?,
            @Suppress("UNUSED_PARAMETER") marker: Nothing?,
        ) : this(messageIdHex, epoch.toULong(), reason, decryptedPayloadRef)

        companion object
    }

    data class MessageReceived(
        val senderIdHex: String,
        @get:JvmName("getEpoch_s_VKNKU")
        val epoch: ULong,
    ) : GroupEventKindFfi() {
        /**
         * The constructor that Java calls: the unsigned fields as their signed values (an optional
         * one boxed), then the marker that it passes.
         */
        constructor(
            senderIdHex: String,
            epoch: Long,
            @Suppress("UNUSED_PARAMETER") marker: Nothing?,
        ) : this(senderIdHex, epoch.toULong())

        companion object
    }

    /**
     * Nothing here checks that `to` follows `from`.
     */
    data class EpochChanged(
        @get:JvmName("getFrom_s_VKNKU")
        val from: ULong,
        @get:JvmName("getTo_s_VKNKU")
        val to: ULong,
    ) : GroupEventKindFfi() {
        /**
         * The constructor that Java calls: the unsigned fields as their signed values (an optional
         * one boxed), then the marker that it passes.
         */
        constructor(
            from: Long,
            to: Long,
            @Suppress("UNUSED_PARAMETER") marker: Nothing?,
        ) : this(from.toULong(), to.toULong())

        companion object
    }

    data class GroupStateInvalidated(
        @get:JvmName("getEpoch_s_VKNKU")
        val epoch: ULong,
        val invalidatedCommitIdHex: String,
        val reason: String,
    ) : GroupEventKindFfi() {
        /**
         * The constructor that Java calls: the unsigned fields as their signed values (an optional
         * one boxed), then the marker that it passes.
         */
        constructor(
            epoch: Long,
            invalidatedCommitIdHex: String,
            reason: String,
            @Suppress("UNUSED_PARAMETER") marker: Nothing?,
        ) : this(epoch.toULong(), invalidatedCommitIdHex, reason)

        companion object
    }

    data class GroupStateRevalidated(
        @get:JvmName("getEpoch_s_VKNKU")
        val epoch: ULong,
        val revalidatedCommitIdHex: String,
    ) : GroupEventKindFfi() {
        /**
         * The constructor that Java calls: the unsigned fields as their signed values (an optional
         * one boxed), then the marker that it passes.
         */
        constructor(
            epoch: Long,
            revalidatedCommitIdHex: String,
            @Suppress("UNUSED_PARAMETER") marker: Nothing?,
        ) : this(epoch.toULong(), revalidatedCommitIdHex)

        companion object
    }

    data class GroupStateChanged(
        @get:JvmName("getEpoch_s_VKNKU")
        val epoch: ULong,
        val actorIdHex: String?,
        val change: String,
        val originCommitIdHex: String?,
    ) : GroupEventKindFfi() {
        /**
         * The constructor that Java calls: the unsigned fields as their signed values (an optional
         * one boxed), then the marker that it passes.
         */
        constructor(
            epoch: Long,
            actorIdHex: String?,
            change: String,
            originCommitIdHex: String?,
            @Suppress("UNUSED_PARAMETER") marker: Nothing?,
        ) : this(epoch.toULong(), actorIdHex, change, originCommitIdHex)

        companion object
    }

    data class GroupHydrationRecovered(
        @get:JvmName("getRecoveredEpoch_s_VKNKU")
        val recoveredEpoch: ULong,
    ) : GroupEventKindFfi() {
        /**
         * The constructor that Java calls: the unsigned fields as their signed values (an optional
         * one boxed), then the marker that it passes.
         */
        constructor(
            recoveredEpoch: Long,
            @Suppress("UNUSED_PARAMETER") marker: Nothing?,
        ) : this(recoveredEpoch.toULong())

        companion object
    }

    data class GroupHydrationQuarantined(
        val reason: AppGroupHydrationQuarantineReasonFfi,
    ) : GroupEventKindFfi() {
        companion object
    }

    object GroupUnrecoverable : GroupEventKindFfi()

    /**
     * The empty companion lets extension functions be declared on the type itself; each case's
     * companion serves the same purpose.
     */
    companion object
}
