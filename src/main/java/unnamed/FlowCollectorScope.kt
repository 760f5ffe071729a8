package unnamed

/** kotlinx.coroutines' flow collector, the receiver of a flow { } block (ResumableLambda's last kind). */
typealias FlowCollectorScope = kotlinx.coroutines.flow.FlowCollector<Any?>
