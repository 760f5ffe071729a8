/*
 * A Scaffold calls this content lambda with its inner padding. The form state, text field colors
 * and the callbacks are fixed at construction. Each call composes
 * FolderEditorPartsKt.FolderCardContent with that padding, so the form redraws from the current
 * state.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** The chat folder card's content (ChatFolderScreens.ChatFolderCard's Scaffold, kind 1): the form of FolderEditorParts. */
public final class FolderCardBody implements Function3 {
    private final ChatFolderEditFormState state;
    private final Function1 onNameChange;
    private final TextFieldColors colors;
    private final Function1 onIconChange;
    private final Function0 onPickChats;
    private final Function0 onPickPeople;
    private final Function1 onMatchTextChange;
    private final Function1 onFirstFlagChange;
    private final Function1 onThirdFlagChange;
    private final Function1 onFourthFlagChange;
    private final Function1 onSecondFlagChange;

    /**
     * The byte argument is not kept, and a null callback is stored as given.
     */
    public FolderCardBody(ChatFolderEditFormState state, Function1 onNameChange, TextFieldColors colors, Function1 onIconChange, Function0 onPickChats, Function0 onPickPeople, Function1 onMatchTextChange, Function1 onFirstFlagChange, Function1 onThirdFlagChange, Function1 onFourthFlagChange, Function1 onSecondFlagChange, byte kind) {
        this.state = state;
        this.onNameChange = onNameChange;
        this.colors = colors;
        this.onIconChange = onIconChange;
        this.onPickChats = onPickChats;
        this.onPickPeople = onPickPeople;
        this.onMatchTextChange = onMatchTextChange;
        this.onFirstFlagChange = onFirstFlagChange;
        this.onThirdFlagChange = onThirdFlagChange;
        this.onFourthFlagChange = onFourthFlagChange;
        this.onSecondFlagChange = onSecondFlagChange;
    }

    @Override
    public Object invoke(Object padding, Object composer, Object changed) {
        // Arguments go by position. onIconChange fills FolderCardContent's description handler,
        // and the flag handlers first, third, fourth and second fill unread only, groups only,
        // archived only and include muted. The two trailing zeros are passed whatever mask the
        // caller gave.
        FolderEditorPartsKt.FolderCardContent((PaddingValues) padding, state, onNameChange, colors, onIconChange, onPickChats, onPickPeople, onMatchTextChange, onFirstFlagChange, onThirdFlagChange, onFourthFlagChange, onSecondFlagChange, (Composer) composer, 0, 0);
        return Unit.INSTANCE;
    }
}
