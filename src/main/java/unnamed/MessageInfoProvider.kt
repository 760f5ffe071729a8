package unnamed

/**
 * The protobuf-lite message-info lookup that MultiHolder kind 3 builds (its schema factory): which message classes a
 * provider describes, and the message info of one. The generated messages are the shaded protobuf of Tink, whose own
 * factory is package-private, so [DescriptorSource.GENERATED] reaches its default instance by reflection.
 */
interface MessageInfoProvider {
    fun isSupported(messageType: Class<*>): Boolean

    fun messageInfoFor(messageType: Class<*>): Any?
}

/** Kind 0: the generated lite messages; any other kind (MultiHolder.FALLBACK_DESCRIPTOR): none. */
class DescriptorSource(private val kind: Byte) : MessageInfoProvider {
    override fun isSupported(messageType: Class<*>): Boolean =
        kind.toInt() == 0 && LITE_MESSAGE.isAssignableFrom(messageType)

    override fun messageInfoFor(messageType: Class<*>): Any? {
        if (kind.toInt() != 0) throw IllegalStateException("This should never be called.")
        if (!LITE_MESSAGE.isAssignableFrom(messageType)) {
            throw IllegalArgumentException("Unsupported message type: " + messageType.name)
        }
        val defaultInstance = LITE_MESSAGE.getDeclaredMethod("getDefaultInstance", Class::class.java)
            .apply { isAccessible = true }.invoke(null, messageType)
        return LITE_MESSAGE.getDeclaredMethod("buildMessageInfo").apply { isAccessible = true }.invoke(defaultInstance)
    }

    companion object {
        private val LITE_MESSAGE: Class<*> = com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite::class.java

        @JvmField
        val GENERATED = DescriptorSource(0)
    }
}

/** The providers asked in turn: the first that supports a message class describes it. */
class CompositeInfoProvider : MessageInfoProvider {
    @JvmField var providers: Array<MessageInfoProvider> = emptyArray()

    override fun isSupported(messageType: Class<*>): Boolean = providers.any { it.isSupported(messageType) }

    override fun messageInfoFor(messageType: Class<*>): Any? {
        val provider = providers.firstOrNull { it.isSupported(messageType) }
            ?: throw UnsupportedOperationException("No factory is available for message type: " + messageType.name)
        return provider.messageInfoFor(messageType)
    }
}
