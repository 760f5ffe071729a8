package unnamed

/**
 * An attachment open request: the attachment's reference and the shell's navigation generation it
 * was made in (AttachmentOpenManager.resolveAttachment). The open telemetry keys its entries by it,
 * and a destination matches it only in the same generation (DestinationSetter, SecuritySettingsLambda).
 */
data class CacheEntry2(@JvmField val groupId: GroupId, @JvmField val navigationGeneration: Long)
