package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The notification categories that a chat may route to a channel of its own, beside its message kind
 * (the chat's settings list one row per ChatKind after the chat's own direct or group messages row,
 * SwitchableSuspendLambda 12); stored by name in the routes (PreferenceStore, SearchComposables.loadRoutes).
 * The categories a chat's updates are posted under (MessageKind.channelFor) other than its messages,
 * less invites (posted before the chat is joined); app updates are no chat's.
 */
public enum ChatKind {
    MENTIONS(MessageKind.MENTIONS),
    REACTIONS(MessageKind.REACTIONS),
    GROUP_MEMBERSHIP(MessageKind.GROUP_MEMBERSHIP),
    AGENT_ACTIVITY(MessageKind.AGENT_ACTIVITY);

    public static final List<ChatKind> ENTRIES = Collections.unmodifiableList(Arrays.asList(values()));

    public static final List<ChatKind> ALL = ENTRIES;

    /** The holder of fromMessageKind (ComposeLambda4 4). */
    public static final SuspendOwner Companion = new SuspendOwner();

    /** The category whose channel ("<key>:conv:<id>" for the chat's own) the kind's notifications use. */
    public final MessageKind messageKind;

    ChatKind(MessageKind messageKind) {
        this.messageKind = messageKind;
    }
}
