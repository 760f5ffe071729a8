package unnamed

/**
 * What a voice bubble's play request came to (ProgressCallback.play): a fresh start, the paused
 * message resumed, or a player that could not be prepared or started (the bubble then drops its
 * cached file, VoiceBubbleKt.preparePlayback).
 */
enum class PlayResult {
    Started,
    Resumed,
    PrepareFailed,
    StartFailed,
}
