package unnamed;

import androidx.compose.runtime.Composer;
import dev.ipf.whitenoise.android.R;
import androidx.compose.ui.Modifier;
import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The tablet's attachment panel beside the composer (ComposerReplyContent): a button for each action it is given
 * (null ones are left out), drawn by AttachmentPanels.content at the panel's progress. The emoji action takes the
 * emoji picked; the panel offers a thumbs-up. In the conversation's input bar (ChatMessageComposables.ChatMessageItem)
 * removeAttachment is its voice message, retry its photo and send its file action, labelled so.
 */
public final class AttachmentPanel {
    private AttachmentPanel() {
    }

    public static void render(float progress, float iconSize, Function1 emojiAction, Function0 removeAttachment,
            Function0 attach, Function0 retry, Function0 emojiSelect, Function0 send, Function0 submit,
            Function0 profile, Modifier modifier, Composer composer, int changed) {
        List<Pair<String, Function0<?>>> actions = new ArrayList<>();
        if (emojiAction != null) {
            actions.add(new Pair<>("\uD83D\uDC4D", () -> {
                emojiAction.invoke("\uD83D\uDC4D");
                return Unit.INSTANCE;
            }));
        }
        add(actions, NotificationUiHelpers.getStringRes(R.string.voice_message_record, composer), removeAttachment);
        add(actions, "Attach", attach);
        add(actions, NotificationUiHelpers.getStringRes(R.string.attach_gallery, composer), retry);
        add(actions, "Emoji", emojiSelect);
        add(actions, NotificationUiHelpers.getStringRes(R.string.attach_document, composer), send);
        add(actions, "Submit", submit);
        add(actions, "Profile", profile);
        AttachmentPanels.content(progress, iconSize, actions, modifier, composer, 0);
    }

    private static void add(List<Pair<String, Function0<?>>> actions, String label, Function0 action) {
        if (action != null) {
            actions.add(new Pair<>(label, action));
        }
    }
}
