package unnamed

/**
 * The conversation's controller under the name SwitchCoroutine.kt reads it by (kinds 23 and 24: the
 * group sync's wait for the members, which GroupSyncCoroutine.kt builds with its CacheStore, i.e. this
 * controller, in that slot).
 */
typealias ConversationModel = ChatController
