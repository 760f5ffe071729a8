package unnamed

/**
 * The condition CompositeHandler's retry checks before and after each attempt: while it holds the
 * attempts go on, and once it fails the retry ends with RecoveryBoundaryChanged.
 */
fun interface NotificationTask2 {
    operator fun invoke(): Boolean
}
