package unnamed

/**
 * ViewportIndexHandler's name for the anchor with no position to restore (the timeline follows its
 * newest messages): [Anchor.Resumed].
 */
typealias DefaultAnchor = Anchor.Resumed
