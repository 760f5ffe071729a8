package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The contact's nickname and notes row's editing flag (NicknameNotes.NicknameNotesEditor): kind 10, the row's
 * tap, opens the editor; kind 11, the editor's dismissal, closes it.
 */
public final class NicknameToggleLambda implements Function0 {
    public final MutableState editing;
    public final byte kind;

    public NicknameToggleLambda(MutableState editing, byte kind) {
        this.editing = editing;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.editing.setValue(this.kind == 10 ? Boolean.TRUE : Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
