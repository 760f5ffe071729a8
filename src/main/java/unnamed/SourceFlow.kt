package unnamed

import kotlinx.coroutines.flow.FlowCollector


/** A flow transform's block (kotlinx's `transform`): it gets the downstream collector and one upstream value. */
typealias Transformer = suspend FlowCollector<Any?>.(Any?) -> Unit

/**
 * The collector through which ResumableLambda's last kind (the body of a transformed flow) collects its upstream
 * ([kind] 26): each upstream value goes through [transform], which emits what it makes of it to [collector].
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun CallbackLambda(collector: FlowCollector<Any?>?, transform: Transformer?, kind: Int): FlowCollector<Any?> {
    val downstream = requireNotNull(collector)
    val block = requireNotNull(transform)
    return FlowCollector { value -> downstream.block(value) }
}
