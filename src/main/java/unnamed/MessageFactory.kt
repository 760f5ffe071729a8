package unnamed

/**
 * A source of message descriptions ([MessageInfo2]) for the wire codec: whether it knows a message class
 * ([supportsType]) and the class's description ([getFactory]). ObjectHolder's role asks its factories in order.
 */
interface MessageFactory {
    fun supportsType(c1: Class<*>): Boolean

    fun getFactory(c1: Class<*>): MessageInfo2?
}
