package unnamed;

/**
 * Which of the photo editor's drawing limits a stroke met (ActionHandler's commitStroke): 256 strokes,
 * 100000 points in all, 2048 points a stroke.
 */
public enum LimitKind {
    StrokeCount,
    TotalPoints,
    StrokePoints
}
