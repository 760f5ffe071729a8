package unnamed

/**
 * What a committed stroke leaves (ActionHandler's commitStroke): the editor's history, with the stroke
 * added unless a limit refused it, and the drawing limit met, if any.
 */
class StrokeResult(
    @JvmField val snapshot: EditHistory,
    @JvmField val limit: LimitKind?,
)
