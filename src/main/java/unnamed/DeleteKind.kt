package unnamed

/** What one delete action does to its message; the batch report lists every kind in this order. */
public enum class DeleteKind {
    DeleteForEveryone,
    HideLocally,
    ;

    public companion object {
        /** Every kind in declaration order, under the name the deletion report iterates (ActionTask kind 24). */
        @JvmField public val c0: List<DeleteKind> = entries
    }
}
