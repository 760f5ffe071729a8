package unnamed

/** The document picker closed with no destination chosen, so nothing was saved (DocumentSaver.apply). */
class DocumentSaveCancelledException(message: String) : Exception(message)
