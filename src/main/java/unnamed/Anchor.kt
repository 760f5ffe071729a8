package unnamed

/**
 * Where the timeline's scroll stands (RestoringPosition: the message id and pixel offset being
 * restored). ChatPresenter keeps one as its state: [Resumed] when the timeline follows its newest
 * messages and no position waits to be restored (ViewportIndexHandler's `DefaultAnchor`).
 * ChatPresenter.kt's `Pending` kind is [RestoringPosition] (the message id and pixel offset that
 * MultiActionTask and MessageSyncJob hand in as `MessageAnchor`).
 */
interface Anchor {
    /** No position to restore: the timeline follows its newest messages. */
    object Resumed : Anchor, LocalMediaSource

    /** A position waiting to be restored: the message id and its pixel offset. */
    typealias Pending = RestoringPosition
}
