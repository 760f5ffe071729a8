package unnamed

/**
 * What a render wait reads at each step (waitForRenderState): whether the content can be shown,
 * has failed or is not ready yet, whether waiting may go on, and the member set it was read for
 * (a new set after a wait counts as progress).
 */
data class RenderState(
    val isRenderable: Boolean,
    val isFailed: Boolean,
    val isNotReady: Boolean,
    val shouldWait: Boolean,
    val memberIds: List<String>,
)

/** How a render wait ended. */
enum class RenderWaitResult {
    Superseded,
    Renderable,
    Failed,
    NotReady,
    Exhausted,
    NoProgress,
}
