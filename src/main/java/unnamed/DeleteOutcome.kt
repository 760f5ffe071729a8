package unnamed

/**
 * The outcome of one delete action: null error for a success, else the ErrorKind the failure maps to
 * (typed as its enum while ErrorKind waits out of the build).
 */
public data class DeleteOutcome(public val action: DeleteAction, public val error: Enum<*>?)
