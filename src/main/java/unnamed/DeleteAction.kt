package unnamed

/** One message of a batch delete and the kind of delete it gets. */
public data class DeleteAction(@JvmField public val record: LocalMessageRecord, @JvmField public val kind: DeleteKind) {
    /** The record, under the name the retry state reads it (BatchDeleteRetryState: `target.ref.id`). */
    @JvmField public val target: LocalMessageRecord = record
}
