package unnamed

/** One message of a batch delete and the kind of delete it gets. */
public data class DeleteAction(@JvmField public val record: LocalMessageRecord, @JvmField public val kind: DeleteKind)
