package unnamed

/**
 * The conversation's attachment source, handed down the message list to each row (ConversationScreen's
 * keyboardController, ConversationLoadContent's linkHandler, ThreadMessageRenderer's tagSource): [tags] gives the
 * row's attachments list and [submit] takes the id a row's download asks for (MultiCaseFunction3 kind 1, the row's
 * onDownload, where it is read as a TextReceiver).
 */
interface TagSource {
    fun tags(): List<Any?>

    fun submit(id: String)
}

/** MultiCaseFunction3 kind 1's name of the source. */
typealias TextReceiver = TagSource
