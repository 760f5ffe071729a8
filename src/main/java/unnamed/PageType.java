package unnamed;

/**
 * What a read-aloud session does at the newest edge of its window once the edge is resolved
 * (TtsController.applySettings, PlaybackSession.resolveEdge, by ordinal; DragRecognizer's resolve step picks it
 * from the fetch's outcome): Resolved finishes if playback already ran off the end (a merged page has cleared
 * that mark and goes on), Retained pauses at the current chunk in that case, RestartedWindow restarts from the
 * first chunk, CompletedSession stops and finishes. Declaration order fixes ordinal(), which resolveEdge reads.
 */
public enum PageType {
    Resolved,
    Retained,
    RestartedWindow,
    CompletedSession
}
