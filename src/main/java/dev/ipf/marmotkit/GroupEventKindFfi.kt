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
        val recoveredEpoch: ULong,
    ) : GroupEventKindFfi() {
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
        val epoch: ULong,
        val reason: String,
        val decryptedPayloadRef: String?,
    ) : GroupEventKindFfi() {
        companion object
    }

    data class MessageReceived(
        val senderIdHex: String,
        val epoch: ULong,
    ) : GroupEventKindFfi() {
        companion object
    }

    /**
     * Nothing here checks that `to` follows `from`.
     */
    data class EpochChanged(
        val from: ULong,
        val to: ULong,
    ) : GroupEventKindFfi() {
        companion object
    }

    data class GroupStateInvalidated(
        val epoch: ULong,
        val invalidatedCommitIdHex: String,
        val reason: String,
    ) : GroupEventKindFfi() {
        companion object
    }

    data class GroupStateRevalidated(
        val epoch: ULong,
        val revalidatedCommitIdHex: String,
    ) : GroupEventKindFfi() {
        companion object
    }

    data class GroupStateChanged(
        val epoch: ULong,
        val actorIdHex: String?,
        val change: String,
        val originCommitIdHex: String?,
    ) : GroupEventKindFfi() {
        companion object
    }

    data class GroupHydrationRecovered(
        val recoveredEpoch: ULong,
    ) : GroupEventKindFfi() {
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
