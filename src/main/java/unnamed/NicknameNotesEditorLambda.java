/*
 * Holds the nine arguments of one NicknameNotes.NicknameNotesEditor call and, when the Compose
 * runtime invokes it with a composer, calls the editor again with them. Fields a0 to a7 are the
 * editor's own parameters in its order, and a8 carries the caller's changed flags. Both kinds take
 * the same path, so the kind never changes what is composed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart of NicknameNotes.NicknameNotesEditor (kind 0), NicknameNotes.NicknameNotesEditor (kind 1): composes it again with the same arguments. */
public final class NicknameNotesEditorLambda implements Function2<Composer, Integer, Unit> {
    /**
     * Only picks the switch branch: 0 and every other value end in the same call.
     */
    public final byte kind;
    public final Object a0;
    public final Object a1;
    public final Object a2;
    public final Object a3;
    public final Object a4;
    public final Object a5;
    public final Object a6;
    public final Object a7;
    /**
     * The caller's changed bits, boxed; the invoke casts it to Integer, so any other type fails
     * there.
     */
    public final Object a8;

    public NicknameNotesEditorLambda(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, byte kind) {
        this.a0 = a0;
        this.a1 = a1;
        this.a2 = a2;
        this.a3 = a3;
        this.a4 = a4;
        this.a5 = a5;
        this.a6 = a6;
        this.a7 = a7;
        this.a8 = a8;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        switch (this.kind) {
            case 0:
                // ORing in 1 sets the lowest changed bit, which Compose reads as a forced
                // recomposition, and updateChangedFlags adjusts the remaining bits before they
                // reach the editor.
                NicknameNotes.NicknameNotesEditor((AccountManager) this.a0, (String) this.a1, (String) this.a2, (Boolean) this.a3, (Boolean) this.a4, (String) this.a5, (String) this.a6, (List) this.a7, composer, RecomposeScopeImplKt.updateChangedFlags((Integer) this.a8 | 1));
                return Unit.INSTANCE;
            default:
                NicknameNotes.NicknameNotesEditor((AccountManager) this.a0, (String) this.a1, (String) this.a2, (Boolean) this.a3, (Boolean) this.a4, (String) this.a5, (String) this.a6, (List) this.a7, composer, RecomposeScopeImplKt.updateChangedFlags((Integer) this.a8 | 1));
                return Unit.INSTANCE;
        }
    }
}
