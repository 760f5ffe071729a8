package unnamed

import androidx.compose.runtime.MutableState

/**
 * StateCollector's collecting form (BackgroundJobCoroutine 10 collects a flow into it, `StateCollector(state, 2)`):
 * each value the flow emits becomes the state's value, so the composition that reads the state follows the flow.
 * The first commit's StateCollector class is the 4-argument suspend lambda; this is its 2-argument form.
 */
@Suppress("UNUSED_PARAMETER")
fun StateCollector(state: MutableState<Any?>, kind: Int): StateValueCollector = StateValueCollector(state)
