package unnamed

/** ThemeUtils2.toPlaybackInfo's name for a playing read-aloud session: the first commit's UiStateLoaded. */
typealias LoadedState = UiStateLoaded
