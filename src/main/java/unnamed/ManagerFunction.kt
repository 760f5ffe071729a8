package unnamed

/**
 * The initializer of ChatNotificationManager's `lazyHolder` (variant 13): the notification manager
 * handle that its posts go through (postNotification's first argument).
 */
class ManagerFunction(
    private val owner: ChatNotificationManager,
    @Suppress("UNUSED_PARAMETER") variant: Byte,
) : () -> CacheSlot {
    override fun invoke(): CacheSlot = CacheSlot.from(owner.context)
}
