package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * A list item's text slot (SettingsScreensKt: kinds 14-17, the rows' titles and subtitles; kind 13 ClipboardNostrHelper's
 * paste field's label): the text shown as it is given,
 * skipped when the slot's changed word says nothing changed. Kind 0 is GroupComposables.showTitle's effect instead (the
 * chat list's connection bar, keyed on the session, the active account and the runtime generation): the session's
 * connection state bound to them again (ChatRepository.rebindConnection), run as the effect's suspend block.
 */
public final class TitleLambda implements Function2 {
    public final String text;
    public final byte kind;
    public final ChatRepository repository;

    public TitleLambda(String text, byte kind) {
        this.text = text;
        this.kind = kind;
        this.repository = null;
    }

    /** showTitle's form: the app state, the chat list session and the compiled block's completion (null there). */
    public TitleLambda(AccountManager appState, ChatRepository repository, Continuation completion) {
        this.text = null;
        this.kind = 0;
        this.repository = repository;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        if (this.kind == 0) {
            // obj is the effect's scope; obj2 its continuation.
            return this.repository.rebindConnection((Continuation) obj2);
        }
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            SettingsPartsKt.SettingsRowText(this.text, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
