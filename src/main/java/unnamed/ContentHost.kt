package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

/**
 * What a box shows over its content (ScreenContentLambda2 3: after the children, given a reader of the state the
 * box's modifier keeps up to date).
 */
fun interface ContentHost {
    @Composable
    fun show(value: () -> Any?)
}


/**
 * SwitchCoroutine 25's snapshot block (kind 8): null while [state] holds no content, else what [block] reads then
 * (the value that [host] is to be given; the case returns the first one). [host] is only held: a composable's show
 * cannot run in a snapshot block.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun FlowBlock(host: ContentHost, state: State<Any?>, block: () -> Any?, kind: Int): () -> Any? = {
    if (state.value != null) block() else null
}
