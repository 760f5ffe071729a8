package unnamed

/**
 * Told of a chat's draft as the core handed it back (BackgroundJobCoroutine 16: a draft load that was applied): the
 * account, the chat, its text and update time (ms), both null without a draft. The app state's writes it into the
 * composer drafts.
 */
fun interface DraftListener {
    fun onDraftChanged(accountRef: String, groupIdHex: String, content: String?, updatedAtMs: Long?)
}
