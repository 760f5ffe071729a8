package unnamed

/**
 * The outcome of one delete action: null error for a success, else the ErrorKind the failure maps to
 * (typed as its enum while ErrorKind waits out of the build).
 */
public data class DeleteOutcome(@JvmField public val action: DeleteAction, @JvmField public val error: Enum<*>?)
