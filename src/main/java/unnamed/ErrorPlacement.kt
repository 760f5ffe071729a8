package unnamed

/** Where a conversation load error shows; Inline puts it in the message list. */
enum class ErrorPlacement {
    Inline,
}
