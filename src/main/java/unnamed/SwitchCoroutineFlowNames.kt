package unnamed

// Names SwitchCoroutine.kt's flow cases (first commit, out) call existing things by; left out with ActionDispatcher.

/**
 * SwitchCoroutine 24's snapshot block: ActionDispatcher kind 3, the conversation's messages after the cursor where its
 * timeline stood (at most the last 100), read from the model in a snapshot.
 */
typealias ModelBlock = ActionDispatcher
