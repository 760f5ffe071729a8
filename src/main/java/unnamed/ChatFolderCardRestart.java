/*
 * Holds every argument of one ChatFolderScreens.ChatFolderCard call so that the card can be
 * composed again with them when its scope restarts. The constructor captures the form state, seven
 * change callbacks, four actions and both changed-flag words once. Only invoke reads them, and it
 * passes them back unchanged except for the flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** ChatFolderScreens.ChatFolderCard's restart: composes it again with the same arguments. */
public final class ChatFolderCardRestart implements Function2<Composer, Integer, Unit> {
    public final ChatFolderEditFormState state;
    public final Function1 onNameChange;
    public final Function1 onIconChange;
    public final Function1 onMatchTextChange;
    public final Function1 onFirstFlagChange;
    public final Function1 onSecondFlagChange;
    public final Function1 onThirdFlagChange;
    public final Function1 onFourthFlagChange;
    public final Function0 onPickChats;
    public final Function0 onPickPeople;
    public final Function0 onSave;
    public final Function0 onClose;
    /**
     * changed is the first word of the call's change flags and changed1 the second; the card takes
     * more parameters than one flag word can cover.
     */
    public final int changed;
    public final int changed1;

    public ChatFolderCardRestart(ChatFolderEditFormState state, Function1 onNameChange, Function1 onIconChange, Function1 onMatchTextChange, Function1 onFirstFlagChange, Function1 onSecondFlagChange, Function1 onThirdFlagChange, Function1 onFourthFlagChange, Function0 onPickChats, Function0 onPickPeople, Function0 onSave, Function0 onClose, int changed, int changed1) {
        this.state = state;
        this.onNameChange = onNameChange;
        this.onIconChange = onIconChange;
        this.onMatchTextChange = onMatchTextChange;
        this.onFirstFlagChange = onFirstFlagChange;
        this.onSecondFlagChange = onSecondFlagChange;
        this.onThirdFlagChange = onThirdFlagChange;
        this.onFourthFlagChange = onFourthFlagChange;
        this.onPickChats = onPickChats;
        this.onPickPeople = onPickPeople;
        this.onSave = onSave;
        this.onClose = onClose;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // The Integer handed to invoke is not used; the stored flags go in its place. OR-ing 1
        // into the first word sets its lowest bit, which in Compose's flag layout forces the body
        // to run again. updateChangedFlags adapts both words for a restart. Only the first word
        // carries that bit.
        ChatFolderScreens.ChatFolderCard(this.state, this.onNameChange, this.onIconChange, this.onMatchTextChange, this.onFirstFlagChange, this.onSecondFlagChange, this.onThirdFlagChange, this.onFourthFlagChange, this.onPickChats, this.onPickPeople, this.onSave, this.onClose, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1));
        return Unit.INSTANCE;
    }
}
