package unnamed

/**
 * Where the timeline's scroll stands (RestoringPosition: the message id and pixel offset being
 * restored). ChatPresenter keeps one as its state: [Resumed] when the timeline follows its newest
 * messages and no position waits to be restored (ViewportIndexHandler's `DefaultAnchor`).
 * ChatPresenter.kt's `Pending` kind is not written: its callers give its two values under other
 * names (anchorId/anchorKey there, MultiActionTask's anchorKey/anchorOffset), from a GroupResult in no file.
 */
interface Anchor {
    /** No position to restore: the timeline follows its newest messages. */
    object Resumed : Anchor
}
