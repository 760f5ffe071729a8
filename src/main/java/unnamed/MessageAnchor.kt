package unnamed

/**
 * The timeline position waiting to be restored, as ViewportIndexHandler and MessageSyncJob name it
 * (`MessageAnchor(messageIdHex, scrollOffset)`): the project's [RestoringPosition], ChatPresenter's
 * `Anchor.Pending`.
 */
typealias MessageAnchor = RestoringPosition
