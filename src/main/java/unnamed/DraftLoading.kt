package unnamed

import dev.ipf.marmotkit.MessageDraftFfi

/*
 * The app state's draft loads (BackgroundJobCoroutine 16): a chat's draft loaded from the core under a token, applied
 * to the composer drafts only while the repository still accepts that token.
 */

/** A draft load's token: the chat's draft version when the load started (MessageDraftStore's registry). */
typealias DraftToken = DraftVersion

/** The repository a draft load's token is checked against: the core's drafts. */
typealias DraftRepository = MessageDraftStore

/** Whether [token] is still the chat's current draft version. */
fun MessageDraftStore.accept(accountId: String, groupId: String, token: DraftToken): Boolean =
    isCurrent(accountId, groupId, token)

/**
 * Account [accountId]'s draft of chat [groupId] from the core's drafts ([MuteCache.source]), while [token] is current;
 * none when the chat has no draft or the token is no longer current (the caller's accept then refuses it).
 */
fun MuteCache.loadDraft(accountId: String, groupId: String, token: DraftToken): Result<MessageDraftFfi?> =
    when (val outcome = (source as DraftSource).getValue().loadDraft(accountId, groupId, token)) {
        is DraftFailure -> Result.failure(outcome.error)
        is DraftSuccess -> Result.success((outcome.value as? LoadedDraft)?.draft)
        else -> Result.failure(IllegalStateException("unknown draft outcome $outcome"))
    }
