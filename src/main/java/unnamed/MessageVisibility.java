package unnamed;

import dev.ipf.marmotkit.AppMessageRecordFfi;

/**
 * Whether a message is for the reader or a debug event (ContactNicknameStore.classifyMessage: an
 * outgoing message is a bubble only when it is UserVisible, else a debug row). A debug event carries
 * a "dbg" tag, whose value names the event that MessageRecordViews' debug row shows.
 */
public final class MessageVisibility {
    public final Visibility visibility;

    public MessageVisibility(Visibility visibility) {
        this.visibility = visibility;
    }

    public static MessageVisibility of(AppMessageRecordFfi message) {
        boolean debug = false;
        for (dev.ipf.marmotkit.MessageTagFfi tag : message.getTags()) {
            if (ExceptionFactory.matches(tag, "dbg")) {
                debug = true;
                break;
            }
        }
        return new MessageVisibility(debug ? Visibility.Debug : Visibility.UserVisible);
    }
}
