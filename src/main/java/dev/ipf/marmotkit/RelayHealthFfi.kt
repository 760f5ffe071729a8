package dev.ipf.marmotkit

/**
 * All counts are unsigned: relay-state tallies are UInt and forwarder counters ULong. Fields are
 * var, so equality and hashCode follow current values.
 */
data class RelayHealthFfi(
    var sdkBacked: kotlin.Boolean,
    var totalRelays: kotlin.UInt,
    var initialized: kotlin.UInt,
    var pending: kotlin.UInt,
    var connecting: kotlin.UInt,
    var connected: kotlin.UInt,
    var disconnected: kotlin.UInt,
    var terminated: kotlin.UInt,
    var banned: kotlin.UInt,
    var sleeping: kotlin.UInt,
    var connectionAttempts: kotlin.UInt,
    var connectionSuccesses: kotlin.UInt,
    var notificationForwarderRunning: kotlin.Boolean,
    var notificationForwarderRestarts: kotlin.ULong,
    var notificationForwarderLagIncidents: kotlin.ULong,
    var notificationForwarderLaggedNotifications: kotlin.ULong,
    var notificationForwarderPanics: kotlin.ULong,
    var notificationForwarderUnexpectedExits: kotlin.ULong,
) {
    companion object
}
