/*
 * Forwards scope and view to the wrapped ViewFlow, and runs collection through ArithmeticGuard
 * with a SwitchCoroutine combining an error mapper, the shared view reference and a forwarder to
 * the collector.
 */
package unnamed

import android.view.View
import java.util.concurrent.atomic.AtomicReference

class ViewFlowDelegate(
    private val view: ViewFlow,
    private val viewRef: AtomicReference<View?>,
    private val config: MediaPlaybackManager,
) : ViewFlow {
    override val scope: ViewFlowContext
        get() = view.scope

    /**
     * The return type is Nothing, so collection only ends by throwing.
     */
    override suspend fun collect(collector: ViewRequest): Nothing {
        val wrapper = ViewAndErrorMapper(28)
        return ArithmeticGuard.runScoped(
            SwitchCoroutine(
                wrapper,
                viewRef,
                RequestForwarder(config, collector, view, null, 13),
                null,
                12,
            ),
        )
    }

    override fun getView(): View? {
        return view.getView()
    }
}
