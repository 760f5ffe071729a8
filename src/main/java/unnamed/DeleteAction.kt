package unnamed

/** One message of a batch delete and the kind of delete it gets. */
public data class DeleteAction(@JvmField public val record: LocalMessageRecord, @JvmField public val kind: DeleteKind) {
    /** The record, under the name the retry state reads it (BatchDeleteRetryState: `target.ref.id`). */
    @JvmField public val target: LocalMessageRecord = record

    /** The kind, under the name the deletion report counts it by (ActionTask: attempts per DeleteKind). */
    @JvmField public val b: DeleteKind = kind
}
