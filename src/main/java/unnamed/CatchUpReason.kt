package unnamed

/** Why a catch-up runs; RecoveryTracer.runCatchUp names its trace section after the ordinal. */
enum class CatchUpReason {
    Foreground,
    NetworkReconnect,
    PushWake,
    ChatListReadiness,
    Explicit,
}
