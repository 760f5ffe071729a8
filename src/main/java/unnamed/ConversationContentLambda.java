/*
 * Wraps a composable block and the values it was built from as a Compose lambda taking a composer
 * and a changed mask. The constructor stores all fourteen values as public final fields. invoke
 * reads only content, runs it with the same composer when the composer asks for execution, and
 * otherwise skips the group.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import java.util.Set;

import unnamed.NotificationSettingsContent.UpdateCallback;

import dev.ipf.marmotkit.AppMessageRecordFfi;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A message text's body with its selected-text actions on (NotificationSettingsContent's default kind, inside the
 * result handler it provides): the message's content is composed; the values kept are what the text's action menu
 * works with (the PROCESS_TEXT activities that read aloud, by position, in speechIndices).
 */
public final class ConversationContentLambda implements Function2<Composer, Integer, Unit> {
    public final UpdateCallback updateCallback;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final String firstText;
    public final Set speechIndices;
    public final OrderedValueStore orderedValueStore;
    public final boolean show;
    public final AccountManager appState;
    public final ChatController chatController;
    public final AppMessageRecordFfi message;
    public final String secondText;
    public final MutableState state;
    public final Function1 callback;
    /**
     * The block invoke runs; the other fields are stored here and not read by invoke.
     */
    public final Function2 content;

    public ConversationContentLambda(UpdateCallback updateCallback, boolean secondFlag, boolean thirdFlag, String firstText,
            Set speechIndices, OrderedValueStore orderedValueStore, boolean show, AccountManager appState,
            ChatController chatController, AppMessageRecordFfi message, String secondText, MutableState state,
            Function1 callback, Function2 content) {
        this.updateCallback = updateCallback;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.firstText = firstText;
        this.speechIndices = speechIndices;
        this.orderedValueStore = orderedValueStore;
        this.show = show;
        this.appState = appState;
        this.chatController = chatController;
        this.message = message;
        this.secondText = secondText;
        this.state = state;
        this.callback = callback;
        this.content = content;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // The low two bits of changed carry the caller's change state, and 2 means nothing
        // changed. With changed 2 the first argument is false, so the composer may skip; with 0 or
        // 3 it is true and the block runs.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Passes a changed mask of 0, so content treats its own parameters as uncertain and
            // checks them itself.
            this.content.invoke(composer, 0);
        } else {
            // Even when skipping, the composer must move past this group so that the following
            // groups stay aligned.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
