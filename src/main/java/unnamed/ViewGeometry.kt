package unnamed

/** The conversation's geometry as ChatPresenter compares it with its snapshot's: [ConversationGeometry]. */
typealias ViewGeometry = ConversationGeometry
