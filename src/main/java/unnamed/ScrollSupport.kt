package unnamed

import android.view.View
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.withTimeoutOrNull

/*
 * The conversation's return to where it stood (TtsComposablesKt.TtsPlaybackPanel's onStart, SessionStartLambda with
 * ViewRefreshLambda): the panel's conflated channel is signalled each time the presenter's observed anchor moves
 * (TtsPanelEffects.SyncEffect); the return drops what was signalled while away, then waits for the list to move.
 */
object ScrollSupport {
    /** Drops the signals [target] holds (SessionStartLambda, before it starts the return). */
    @JvmStatic
    fun reset(target: ReceiveChannel<*>) {
        while (target.tryReceive().isSuccess) Unit
    }

    /**
     * While the geometry animates ([animated]: the keyboard comes back, or the snapshot's level was above 0), waits up
     * to [timeoutMillis] for the list to move (a signal on [target]), calling [onTimeout] when it did not; then reads
     * the geometry from [geometry] (the panel's supplier) as the result's [ScrollResult.anchor].
     */
    suspend fun awaitScroll(target: ReceiveChannel<*>, geometry: Function0<*>, animated: Boolean, timeoutMillis: Long, onTimeout: Function0<*>): ScrollResult {
        if (animated && withTimeoutOrNull(timeoutMillis) { target.receive() } == null) {
            onTimeout.invoke()
        }
        return ScrollResult(geometry.invoke() as ConversationGeometry)
    }
}

/** The geometry the list stands at once [ScrollSupport.awaitScroll] is done. */
class ScrollResult(@JvmField val anchor: ConversationGeometry)

/**
 * ViewRefreshLambda's kind 16, the wait that ran out with the list unmoved: while [token]'s request is still the one
 * [presenter] has open, the view is redrawn at once, showing the list where it stands, and [redrawn] is set so that
 * the end of the return does not redraw it again.
 */
class ScrollCallbackLambda(
    private val presenter: ChatPresenter,
    private val token: PlaybackStart,
    private val view: View,
    private val redrawn: Ref.BooleanRef,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        if (presenter.requestTracker.matches(token.id)) {
            view.postInvalidateOnAnimation()
            redrawn.element = true
        }
    }
}
