package unnamed

/**
 * AppGroupHelper.resolveWithFallback's `newChatTarget`: the suspend function that answers for the
 * target when the pubkey's lookup finds no chat.
 */
typealias MessageBundle2 = suspend (String?) -> Any?
