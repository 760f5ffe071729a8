package unnamed

/**
 * The outcome of one delete action: null error for a success, else the ErrorKind the failure maps to
 * (typed as its enum while ErrorKind waits out of the build).
 */
public data class DeleteOutcome(@JvmField public val action: DeleteAction, @JvmField public val error: Enum<*>?) {
    /** The action, under the name the deletion report counts failures by (ActionTask kind 24: `outcome.a.b`). */
    @JvmField public val a: DeleteAction = action

    /**
     * The action and the error under the names the deletion report's failure grouping reads them by
     * (CompositeHandler 19: `Pair(value.kind, expiresAt!!)`, the key of the counts per delete kind and error kind).
     */
    @JvmField public val value: DeleteAction = action
    @JvmField public val expiresAt: Enum<*>? = error
}
