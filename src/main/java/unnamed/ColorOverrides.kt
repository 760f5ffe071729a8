package unnamed

/**
 * The bubble colour overrides as StateAction 10 seeds them: one colour of one bubble side, for a chat
 * (its group id) or for the account as a whole (null), stored or cleared (a null colour) by
 * ChatBubbleUiKt.saveBubbleColor.
 */
object ColorOverrides {
    @JvmStatic
    fun saveColorOverride(groupId: String?, manager: AccountManager, palette: BubblePalette, owner: BubbleOwner, color: Long?) {
        ChatBubbleUiKt.saveBubbleColor(groupId, manager, palette, owner, color)
    }
}
