package unnamed

/** Every outcome of a batch delete, in the order of its actions. */
public data class DeleteResult(@JvmField public val outcomes: List<DeleteOutcome>) {
    /** The outcomes that failed, in order. */
    public val failures: List<DeleteOutcome>
        get() = outcomes.filter { it.error != null }

    /**
     * The outcomes whose message was removed (no error), in order: the retry state drops them from its
     * failures (BatchDeleteRetryState.withSucceededRemoved).
     */
    public val removedKeys: List<DeleteOutcome>
        get() = outcomes.filter { it.error == null }
}
