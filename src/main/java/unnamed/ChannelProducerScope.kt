package unnamed

/** kotlinx.coroutines' producer scope, the receiver of a callbackFlow block (ResumableLambda 23). */
typealias ChannelProducerScope = kotlinx.coroutines.channels.ProducerScope<Any?>
