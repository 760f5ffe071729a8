package unnamed

/**
 * The app state as a chat's group row reads it (MediaAttachmentView's group row, GroupAvatar): a member's avatar URL
 * and whether the disappearing-messages tooltip was shown, which the row's TooltipLauncher sets once it showed it
 * (kept for the app's run). AccountManager is the one kind.
 */
abstract class ChatListViewModel {
    @JvmField val disappearingTooltipSeen: StateCell = StateCell().apply { setValue(false) }

    /** The avatar URL of the user with key [pubkey], null without one. */
    abstract fun avatarFor(pubkey: String): String?
}
