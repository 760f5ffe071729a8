package unnamed

/**
 * Single suspend steps run against a toggle state.
 */
class FlagWatcher(
    private val owner: ToggleState,
) {
    suspend fun step0() { owner.refresh() }
    /**
     * enabledState is read at call time and that value is handed to applyEnabled.
     */
    suspend fun step1() { owner.applyEnabled(owner.enabledState.value) }
    suspend fun step2() { owner.setEnabled(false) }
}
