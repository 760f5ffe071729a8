package unnamed

/** What ModeSwitchLambda switches: kind 0 activates it, any other kind deactivates it. */
interface ModeHost {
    suspend fun activate()

    suspend fun deactivate()
}
