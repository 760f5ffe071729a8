package unnamed

/**
 * The session's suspending (String, Boolean) call as SuspendLambdaAdapter makes it: [ChatSession.refreshChat], the
 * account's chats read again, resyncing the asked-for rows when [resyncRelays]. Reading chosen: the session holds no
 * other suspending call of that shape.
 */
suspend fun ChatSession.process(account: String, resyncRelays: Boolean) = refreshChat(account, resyncRelays)

/** The item that stands for none (SuspendLambdaAdapter.runSuspending hands it on when no item is a real one). */
object NoValue : Item("NoValue")
