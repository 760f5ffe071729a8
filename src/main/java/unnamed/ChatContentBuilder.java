/*
 * Fills a ChatViewModel with the sections of a conversation screen when invoked with it. A header
 * built from the title, subtitle, avatar, message source and draft texts is always sent first. A
 * group picker follows when draftFlow holds a ParamHolder. After that comes at most one of four
 * bodies: a placeholder row, an account section, a participant list with its load-state row, or an
 * empty state. Plain inputs are fixed at construction, while the MutableState values are read each
 * time invoke runs.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class ChatContentBuilder implements Function1 {
    public final ConversationInfo conversation;
    public final boolean isGroup;
    public final List participants;
    public final String title;
    public final String subtitle;
    public final String avatarUrl;
    public final Function0 messageSource;
    public final Context context;
    public final String draftText;
    public final String sendingText;
    public final AccountManager appState;
    public final MutableState2 flowA;
    public final MutableState2 flowB;
    public final MutableState2 draftFlow;
    public final Function2 draftCallback;
    public final ColorScheme2 settings;
    public final MutableState2 flowC;
    /**
     * Account id of the current user, compared ignoring case with the conversation's account id.
     */
    public final String selfId;
    /**
     * Holds a ParticipantsLoadState whose loading, failed and hasMore flags decide the row that
     * follows the participant list.
     */
    public final MutableState2 stateFlow;

    public ChatContentBuilder(ConversationInfo conversation, boolean isGroup, List participants, String title, String subtitle, String avatarUrl, Function0 messageSource, Context context, String draftText, String sendingText, AccountManager appState, MutableState2 flowA, MutableState2 flowB, MutableState2 draftFlow, Function2 draftCallback, ColorScheme2 settings, MutableState2 flowC, String selfId, MutableState2 stateFlow) {
        this.conversation = conversation;
        this.isGroup = isGroup;
        this.participants = participants;
        this.title = title;
        this.subtitle = subtitle;
        this.avatarUrl = avatarUrl;
        this.messageSource = messageSource;
        this.context = context;
        this.draftText = draftText;
        this.sendingText = sendingText;
        this.appState = appState;
        this.flowA = flowA;
        this.flowB = flowB;
        this.draftFlow = draftFlow;
        this.draftCallback = draftCallback;
        this.settings = settings;
        this.flowC = flowC;
        this.selfId = selfId;
        this.stateFlow = stateFlow;
    }

    @Override
    public final Object invoke(Object p1) {
        ChatViewModel vm = (ChatViewModel) p1;
        ChatHeaderSection chatHeader =
                new ChatHeaderSection(
                        title,
                subtitle,
                avatarUrl,
                messageSource,
                context,
                draftText,
                        sendingText,
                        appState,
                flowA,
                flowB
                );
        ChatViewModel.sendMessage(vm, null, new ComposableLambda4(-1583608579, true, chatHeader), 3);

        // The picker is sent only while draftFlow holds a non-null ParamHolder. It receives that
        // holder along with the same draftFlow and draftCallback.
        ParamHolder selected = (ParamHolder) draftFlow.getValue();
        GroupPickerSheetContent picker;
        if (selected != null) {
            picker =
                    new GroupPickerSheetContent(
                            selected,
                            appState,
                            draftCallback,
                            context,
                            draftText,
                            sendingText,
                            settings,
                            flowC,
                            draftFlow
                    );
            ChatViewModel.sendMessage(vm, null, new ComposableLambda4(-1734487097, true, picker), 3);
        }

        ConversationInfo chat = conversation;
        String chatAccountId = chat.accountId;
        // The own account gets no account section.
        if (chatAccountId == null || chatAccountId.equalsIgnoreCase(selfId)) {
            chatAccountId = null;
        }
        // Branch order matters here. A group placeholder wins over the account section, and the
        // participant list is only for non-group conversations.
        if (isGroup && chat.type.equals(ConversationType.PLACEHOLDER)) {
            ChatViewModel.sendMessage(vm, null, MessageNotifier.PLACEHOLDER_ROW, 3);
        }
        else if (isGroup && chatAccountId != null) {
            AccountSectionContent accountSection =
                    new AccountSectionContent(
                            appState, chatAccountId, draftCallback, flowC, draftFlow, (byte) 6);
            ChatViewModel.sendMessage(vm, null, new ComposableLambda4(-1251602943, true, accountSection), 3);
        }
        else if (!isGroup && !participants.isEmpty()) {
            ChatViewModel.sendMessage(vm, null, MessageNotifier.PARTICIPANTS_HEADER, 3);

            // The key and type functions are built over the same participants list that rowContent
            // and count use.
            PollDelay keyFn = new PollDelay((byte) 21);
            int count = participants.size();
            ParticipantSorter participantKey = new ParticipantSorter(keyFn, participants, (byte) 29);
            ParticipantMapper participantType = new ParticipantMapper(participants, (byte) 16, false);
            // Row content
            ParticipantSection rowContent =
                    new ParticipantSection(
                            participants,
                            appState,
                            this.draftCallback,
                            flowC,
                            draftFlow
                    );

            vm.addSection(
                    count,
                    participantKey,
                    participantType,
                    new ComposableLambda4(802480018, true, rowContent)
            );
            // Loading wins over the footer. The footer appears only when not loading and the load
            // failed or more participants remain. With none of the three flags set, no row
            // follows.
            if (((ParticipantsLoadState) stateFlow.getValue()).loading) {
                ChatViewModel.sendMessage(vm, null, MessageNotifier.LOADING_ROW, 3);
            }
            else if (((ParticipantsLoadState) stateFlow.getValue()).failed
                    || ((ParticipantsLoadState) stateFlow.getValue()).hasMore) {
                LoadStateFooter footer = new LoadStateFooter(stateFlow, (byte) 5);
                ChatViewModel.sendMessage(vm, null, new ComposableLambda4(1200391845, true, footer), 3);
            }
        }
        else {
            // Reached for groups whose account id is null or the user's own, and for non-group
            // chats without participants. A blank title suppresses the empty state entirely.
            if (!StringUtils.isBlank(title)) {
                EmptyStateContent emptyState = new EmptyStateContent(isGroup, stateFlow, (byte) 1);
                ChatViewModel.sendMessage(vm, null, new ComposableLambda4(-1184723397, true, emptyState), 3);
            }
        }
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
