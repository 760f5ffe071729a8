package unnamed

/** What one delete action does to its message; the batch report lists every kind in this order. */
public enum class DeleteKind {
    DeleteForEveryone,
    HideLocally,
}
