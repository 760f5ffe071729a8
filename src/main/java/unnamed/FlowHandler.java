package unnamed;

import dev.ipf.whitenoise.android.R;

/**
 * The texts of a chat's title where it has no name of its own: what a presentation's unnamed group
 * and unavailable conversation show (ChatListUtils.conversationTitle), and those of the title that
 * ChatEditPolicy.resolveTitle builds: the untitled chat, the member count (a format of one number,
 * as members_count) and the chat of the account alone (just_you); ShareScreenUi compares a generated
 * title with untitledTitle and with memberCountFormat formatted with the member count. The callers' name for it (ChatListUtils,
 * ChatFolderScreens, WorkerTask, TransformingInvoker, ShortcutSyncContinuation); ShareScreenUi's
 * ChatTitleStrings, ImageSearchScreen's TitleStrings and ForwardUiKt's ChatLabels are the same texts.
 */
public class FlowHandler {
    public final String unnamedGroupTitle;
    public final String unavailableConversationTitle;
    public final String untitledTitle;
    public final String memberCountFormat;
    public final String justYou;
    /**
     * The name a member not known gets in a generated title (ShareScreenUi's member-name function,
     * DispatchFunction2 kind 3): the untitled text, as resolveTitle gives where no member is named;
     * ShareScreenUi then puts the first known member's name, or the untitled text with a short group
     * id, in place of a title equal to it.
     */
    public final String fallback;

    public FlowHandler(String unnamedGroupTitle, String unavailableConversationTitle, String untitledTitle, String memberCountFormat,
            String justYou) {
        this.unnamedGroupTitle = unnamedGroupTitle;
        this.unavailableConversationTitle = unavailableConversationTitle;
        this.untitledTitle = untitledTitle;
        this.memberCountFormat = memberCountFormat;
        this.justYou = justYou;
        this.fallback = untitledTitle;
    }

    /** The chat list's five title texts, each read through [text] (a string resource's text by its id). */
    public static FlowHandler chatTitles(java.util.function.IntFunction<String> text) {
        return new FlowHandler(text.apply(R.string.chat_title_unnamed_group), text.apply(R.string.chat_title_unavailable),
                text.apply(R.string.chat_title_untitled), text.apply(R.string.members_count), text.apply(R.string.just_you));
    }

    /**
     * The notification titles' texts (ChatComposeUi.createInviteHeader; its first text, the invite's title, is not kept): the
     * count's format, the name of a member not known (untitled) and the account alone. The chat
     * list's presentation texts stay null, as R8's default mask (48) left them; ChatListUtils then
     * falls back to the chat's own title.
     */
    public FlowHandler(String inviteFromTitle, String memberCountFormat, String untitledTitle, String justYou) {
        this.unnamedGroupTitle = null;
        this.unavailableConversationTitle = null;
        this.untitledTitle = untitledTitle;
        this.memberCountFormat = memberCountFormat;
        this.justYou = justYou;
        this.fallback = untitledTitle;
    }
}
