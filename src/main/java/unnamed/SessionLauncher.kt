/*
 * Starts a session's background work on the given scope, builds a producer and an input connection
 * factory from the session parts, and finally attaches that factory to the host.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart

suspend fun launchSession(
    scope: CoroutineScope,
    extra: SessionExtra?,
    state: SessionState,
    store: SessionStore,
    config: SessionConfig,
    host: SessionHost,
    inputHandler: InputHandler,
    inputSettings: InputSettings,
    onValue: ValueCallback,
    onAction: UnitAction,
    options: SessionOptions,
    onResult: ValueCallback,
) {
    // Started undispatched, so it runs in the caller's thread until its first suspension, before
    // the extra task and producer are built.
    CoroutineLaunchers.launch(
        scope,
        start = CoroutineStart.UNDISPATCHED,
        block = ChatSnapshotRequest(state, config, null, 5.toByte()),
    )
    if (extra != null)
        // Launched only when extra data is supplied.
        CoroutineLaunchers.launch(scope, block = ExtraTask(extra, config, null, 2.toByte()))

    val producer =
        Producer(
            state,
            store,
            config,
            scope,
        )

    val inputConnectionFactory =
        InputConnectionFactory(
            state,
            inputHandler,
            inputSettings,
            config,
            onValue,
            producer,
            store,
            onAction,
            options,
            onResult,
        )

    // Attaching comes last, after both launches and the producer exist.
    host.attach(inputConnectionFactory)
}
