/*
 * Holds a snapshot of relay health as plain mutable values: eleven UInt counters named after relay
 * connection states and attempts, five ULong counters for the notification forwarder, and two
 * flags. Kotlin callers build it with the primary constructor. Java callers use the secondary one,
 * which takes signed Int and Long values and reinterprets their bits as unsigned. As a data class,
 * its equality, hashing, copy and toString cover all eighteen fields, so changing any var field
 * changes its hash.
 */
package dev.ipf.marmotkit

/**
 * Each unsigned property's getter carries an explicit JvmName, so Java sees one fixed method name
 * for it; the two Boolean properties need none. The secondary constructor's toUInt and toULong
 * keep the bit pattern and do no range check, so passing -1 for totalRelays stores 4294967295u,
 * and -1L for notificationForwarderPanics stores 18446744073709551615u. Its trailing Nothing?
 * parameter can only be null.
 */
data class RelayHealthFfi(
    var sdkBacked: kotlin.Boolean,
    @get:JvmName("getTotalRelays_pVg5ArA")
    var totalRelays: kotlin.UInt,
    @get:JvmName("getInitialized_pVg5ArA")
    var initialized: kotlin.UInt,
    @get:JvmName("getPending_pVg5ArA")
    var pending: kotlin.UInt,
    @get:JvmName("getConnecting_pVg5ArA")
    var connecting: kotlin.UInt,
    @get:JvmName("getConnected_pVg5ArA")
    var connected: kotlin.UInt,
    @get:JvmName("getDisconnected_pVg5ArA")
    var disconnected: kotlin.UInt,
    @get:JvmName("getTerminated_pVg5ArA")
    var terminated: kotlin.UInt,
    @get:JvmName("getBanned_pVg5ArA")
    var banned: kotlin.UInt,
    @get:JvmName("getSleeping_pVg5ArA")
    var sleeping: kotlin.UInt,
    @get:JvmName("getConnectionAttempts_pVg5ArA")
    var connectionAttempts: kotlin.UInt,
    @get:JvmName("getConnectionSuccesses_pVg5ArA")
    var connectionSuccesses: kotlin.UInt,
    var notificationForwarderRunning: kotlin.Boolean,
    @get:JvmName("getNotificationForwarderRestarts_s_VKNKU")
    var notificationForwarderRestarts: kotlin.ULong,
    @get:JvmName("getNotificationForwarderLagIncidents_s_VKNKU")
    var notificationForwarderLagIncidents: kotlin.ULong,
    @get:JvmName("getNotificationForwarderLaggedNotifications_s_VKNKU")
    var notificationForwarderLaggedNotifications: kotlin.ULong,
    @get:JvmName("getNotificationForwarderPanics_s_VKNKU")
    var notificationForwarderPanics: kotlin.ULong,
    @get:JvmName("getNotificationForwarderUnexpectedExits_s_VKNKU")
    var notificationForwarderUnexpectedExits: kotlin.ULong,
) {
    /**
     * The constructor that Java calls: the unsigned fields as their signed values (an optional
     * one boxed), then the marker that it passes.
     */
    constructor(
        sdkBacked: Boolean,
        totalRelays: Int,
        initialized: Int,
        pending: Int,
        connecting: Int,
        connected: Int,
        disconnected: Int,
        terminated: Int,
        banned: Int,
        sleeping: Int,
        connectionAttempts: Int,
        connectionSuccesses: Int,
        notificationForwarderRunning: Boolean,
        notificationForwarderRestarts: Long,
        notificationForwarderLagIncidents: Long,
        notificationForwarderLaggedNotifications: Long,
        notificationForwarderPanics: Long,
        notificationForwarderUnexpectedExits: Long,
        @Suppress("UNUSED_PARAMETER") marker: Nothing?,
    ) : this(
        sdkBacked, totalRelays.toUInt(), initialized.toUInt(), pending.toUInt(),
        connecting.toUInt(), connected.toUInt(), disconnected.toUInt(), terminated.toUInt(),
        banned.toUInt(), sleeping.toUInt(), connectionAttempts.toUInt(),
        connectionSuccesses.toUInt(), notificationForwarderRunning,
        notificationForwarderRestarts.toULong(), notificationForwarderLagIncidents.toULong(),
        notificationForwarderLaggedNotifications.toULong(), notificationForwarderPanics.toULong(),
        notificationForwarderUnexpectedExits.toULong(),
    )

    // The empty companion object gives extension functions a RelayHealthFfi.Companion receiver to
    // target.
    companion object
}
