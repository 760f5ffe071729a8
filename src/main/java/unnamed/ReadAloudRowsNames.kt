package unnamed

/**
 * The app's read-aloud controller under the name ReadAloudRows reads it by (its rows follow the engine's playback
 * state): the one the app state keeps as [AccountManager.cryptoProvider].
 */
val AccountManager.ttsEngine: TtsController get() = cryptoProvider
