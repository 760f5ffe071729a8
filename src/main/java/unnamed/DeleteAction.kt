package unnamed

/** One message of a batch delete and the kind of delete it gets. */
public data class DeleteAction(public val record: LocalMessageRecord, public val kind: DeleteKind)
