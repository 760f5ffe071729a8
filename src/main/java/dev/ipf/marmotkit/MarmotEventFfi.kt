/*
 * Defines a closed set of runtime event variants as a sealed class, so a `when` over a
 * MarmotEventFfi value can cover every case without an else branch. Two variants wrap a single
 * payload object, and the rest carry flat fields, most of them the hex account id and its label.
 * The base class and each variant declare an empty companion object, which gives a receiver for
 * companion extension functions.
 */
package dev.ipf.marmotkit

/**
 * Events raised by the Marmot runtime, tagged with the account they concern
 * where applicable.
 */
sealed class MarmotEventFfi {
    /**
     * Wraps one RuntimeProjectionUpdateFfi, so its details are reached through update.
     */
    data class ProjectionUpdated(
        val update: dev.ipf.marmotkit.RuntimeProjectionUpdateFfi,
    ) : MarmotEventFfi() {
        companion object
    }

    data class MessageReceived(
        val received: dev.ipf.marmotkit.RuntimeMessageReceivedFfi,
    ) : MarmotEventFfi() {
        companion object
    }

    /**
     * Unlike GroupJoined and GroupStateUpdated, this also carries the kind of group event as a
     * GroupEventKindFfi.
     */
    data class GroupEvent(
        val accountIdHex: String,
        val accountLabel: String,
        val groupIdHex: String,
        val event: dev.ipf.marmotkit.GroupEventKindFfi,
    ) : MarmotEventFfi() {
        companion object
    }

    data class GroupJoined(
        val accountIdHex: String,
        val accountLabel: String,
        val groupIdHex: String,
    ) : MarmotEventFfi() {
        companion object
    }

    data class GroupStateUpdated(
        val accountIdHex: String,
        val accountLabel: String,
        val groupIdHex: String,
    ) : MarmotEventFfi() {
        companion object
    }

    /**
     * Carries no group id, only the account and a message string.
     */
    data class AccountError(
        val accountIdHex: String,
        val accountLabel: String,
        val message: String,
    ) : MarmotEventFfi() {
        companion object
    }

    data class WelcomeDeliveryPending(
        val accountIdHex: String,
        val accountLabel: String,
        val groupIdHex: String,
        val messageIdHex: String,
        val recipientHex: String,
    ) : MarmotEventFfi() {
        companion object
    }

    /**
     * kind, outcome and reason are plain strings, so matching on them means comparing strings.
     */
    data class GroupChangeSuperseded(
        val accountIdHex: String,
        val accountLabel: String,
        val groupIdHex: String,
        val commitIdHex: String,
        val kind: String,
        val outcome: String,
        val reason: String,
    ) : MarmotEventFfi() {
        companion object
    }

    /**
     * The Java constructor converts by reinterpreting bits, so a Long of -1 becomes
     * ULong.MAX_VALUE for stalledEpoch and an Int of -1 becomes UInt.MAX_VALUE for arms.
     */
    data class EpochStallEscalated(
        val accountIdHex: String,
        val accountLabel: String,
        val groupIdHex: String,
        @get:JvmName("getStalledEpoch_s_VKNKU")
        val stalledEpoch: ULong,
        @get:JvmName("getArms_pVg5ArA")
        val arms: UInt,
    ) : MarmotEventFfi() {
        /**
         * The constructor that Java calls: the unsigned fields as their signed values (an optional
         * one boxed), then the marker that it passes.
         */
        constructor(
            accountIdHex: String,
            accountLabel: String,
            groupIdHex: String,
            stalledEpoch: Long,
            arms: Int,
            @Suppress("UNUSED_PARAMETER") marker: Nothing?,
        ) : this(accountIdHex, accountLabel, groupIdHex, stalledEpoch.toULong(), arms.toUInt())

        companion object
    }

    /**
     * Carries only the account identity, with no group id.
     */
    data class AgentStreamActivity(
        val accountIdHex: String,
        val accountLabel: String,
    ) : MarmotEventFfi() {
        companion object
    }

    companion object
}
