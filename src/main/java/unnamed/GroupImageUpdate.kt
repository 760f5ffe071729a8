package unnamed

/**
 * Sets the conversation's group image to a prepared image (NotificationWakeJob's group image
 * path): false without an account; an image that could not be prepared is a failure.
 */
suspend fun CacheStore.updateGroupImage(prepared: PreparedImage): Boolean {
    val account = accountKey ?: return false
    val image = (prepared as? SuccessResult)?.image
        ?: throw IllegalArgumentException("image could not be prepared for upload")
    val group = groupIdHex
    accountManager.runInBackground { it.updateGroupImage(account, group, image.bytes, image.mediaType) }
    return true
}
