package unnamed;

/**
 * The message long-press menu's actions (ForwardUiKt.ShowMessageActionsMenu and ShowActionIcon), an
 * enum apart from MessageAction.java, the selection bar's five (Reply, Info, Copy, Forward, Save),
 * which ChatMessageComposables and PendingStateAction pick by ordinal. The menu's files name theirs
 * MessageAction too and import it from here.
 */
public final class MessageMenuActions {
    private MessageMenuActions() {
    }

    /**
     * In the menu's order: ShowMessageActionsMenu labels and ShowActionIcon draws them by ordinal, so
     * reordering changes which label and icon an action gets.
     */
    public enum MessageAction {
        Reply,
        Edit,
        Select,
        SelectText,
        CopyText,
        Speak,
        SpeakCodeLiterally,
        Forward,
        Share,
        Save,
        Info
    }
}
