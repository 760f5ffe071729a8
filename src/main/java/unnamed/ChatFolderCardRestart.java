package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** ChatFolderScreens.ChatFolderCard's restart: composes it again with the same arguments. */
public final class ChatFolderCardRestart implements Function2<Composer, Integer, Unit> {
    public final ChatFolderEditFormState state;
    public final ValueAction onNameChange;
    public final ValueAction onIconChange;
    public final ValueAction onMatchTextChange;
    public final ValueAction onFirstFlagChange;
    public final ValueAction onSecondFlagChange;
    public final ValueAction onThirdFlagChange;
    public final ValueAction onFourthFlagChange;
    public final SimpleAction onPickChats;
    public final SimpleAction onPickPeople;
    public final SimpleAction onSave;
    public final SimpleAction onClose;
    public final int changed;
    public final int changed1;

    public ChatFolderCardRestart(ChatFolderEditFormState state, ValueAction onNameChange, ValueAction onIconChange, ValueAction onMatchTextChange, ValueAction onFirstFlagChange, ValueAction onSecondFlagChange, ValueAction onThirdFlagChange, ValueAction onFourthFlagChange, SimpleAction onPickChats, SimpleAction onPickPeople, SimpleAction onSave, SimpleAction onClose, int changed, int changed1) {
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
        ChatFolderScreens.ChatFolderCard(this.state, this.onNameChange, this.onIconChange, this.onMatchTextChange, this.onFirstFlagChange, this.onSecondFlagChange, this.onThirdFlagChange, this.onFourthFlagChange, this.onPickChats, this.onPickPeople, this.onSave, this.onClose, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1));
        return Unit.INSTANCE;
    }
}
