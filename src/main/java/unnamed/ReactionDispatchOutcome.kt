package unnamed

/** What a reaction sent from a notification came to (NotificationActionReceiver shows only FAILED). */
enum class ReactionDispatchOutcome {
    ACCEPTED,
    SKIPPED_LOCKED,
    FAILED,
    REJECTED,
}
