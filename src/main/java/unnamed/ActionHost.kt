package unnamed

/**
 * What a DispatchCoroutine acts on: the host's toggle, which the action releases, updates (the forced flag handed on)
 * or resets ([ActionType]).
 */
interface ActionHost {
    val toggleState: Toggle

    /** The host's toggle as DispatchCoroutine drives it. */
    interface Toggle {
        suspend fun release(forced: Boolean)

        suspend fun update(forced: Boolean)

        suspend fun reset()
    }
}

/** The action a DispatchCoroutine runs on its host's toggle. */
enum class ActionType {
    RELEASE,
    UPDATE,
    RESET,
}
