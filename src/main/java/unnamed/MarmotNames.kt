package unnamed

/**
 * The names under which MarmotSuspendLambda calls classes that the build holds under other names
 *.
 */

/**
 * Why a conversation load runs: kind 18 restores an account's session at the app's start with
 * STARTUP_RESTORATION, the one place that names a load's mode.
 */
typealias SessionReason = ConversationLoadMode
