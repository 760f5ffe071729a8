package unnamed

/**
 * Where the settings home list stood when the user left it: the section it was anchored at (if any),
 * else the first visible item and its scroll offset. The home screen restores it and saves it (as
 * the section's name and the two numbers); DEFAULT is the top of the list. ConversationPane holds it
 * as a CreationStep.
 */
data class SettingsHomeViewport(
    @JvmField val anchorSection: SettingsSection?,
    @JvmField val firstVisibleIndex: Int,
    @JvmField val scrollOffset: Int,
) : CreationStep {
    companion object {
        @JvmField val DEFAULT = SettingsHomeViewport(null, 0, 0)
    }
}
