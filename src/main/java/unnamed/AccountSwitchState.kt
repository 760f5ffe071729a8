package unnamed

/**
 * A quick account switch in progress, as QuickAccountSwitchRequest starts it (a fresh request id,
 * the account it leaves, the key it goes to, the target's display name, account id and contact name,
 * how it is animated, and its phase) and RevealStateCollector moves it on or clears it.
 */
data class AccountSwitchState(
    @JvmField val id: Long,
    @JvmField val sourcePubkey: String,
    @JvmField val targetPubkey: String,
    @JvmField val targetName: String?,
    @JvmField val targetAccountIdHex: String,
    @JvmField val targetContactName: String?,
    @JvmField val mode: AnimationMode,
    @JvmField val phase: SwitchPhase,
) {
    /** [mode] and [id] under the names DmAppStateWorker's reveal step reads (the id it reports once revealed). */
    @JvmField val animationMode: AnimationMode = mode
    @JvmField val targetId: Long = id

    /** [phase] under the name ConversationRoute reads. */
    @JvmField val switchPhase: SwitchPhase = phase

    /** [targetPubkey] under the name QuickAccountSwitchRequest compares a new request's key with. */
    @JvmField val accountLabel: String = targetPubkey

    /** [targetPubkey] under the name ActionLambda 24 hands to AccountRepository.switchAccount (the account it goes to). */
    @JvmField val accountKey: String = targetPubkey

    /**
     * [sourcePubkey] under the name DisappearingMessageUi2.matchesAccountAndFlag reads: ConversationRoute shows the
     * switch's cue while the account it leaves is still the active one.
     */
    @JvmField val key: String = sourcePubkey

    /** [mode] and [phase] under the names AccountSwitchItem keys its reveal effect by (DmAppStateWorker 7 reads both). */
    @JvmField val label: AnimationMode = mode
    @JvmField val detail: SwitchPhase = phase

    companion object {
        /** The same switch in another phase. */
        @JvmStatic
        fun withPhase(state: AccountSwitchState, phase: SwitchPhase): AccountSwitchState = state.copy(phase = phase)
    }
}

/** How a switch is shown: animated, or reduced while the system's animators are off. */
enum class AnimationMode { Animated, Reduced }

/** Where a switch stands: waiting for the target to become active, revealing it, done. */
enum class SwitchPhase { AwaitingTarget, RevealingTarget, RevealComplete }
