package unnamed

/** ChatPresenter's name for the token of the foreground request it handles: [PlaybackStart]. */
typealias ForegroundToken = PlaybackStart
