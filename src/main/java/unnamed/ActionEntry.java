package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * One labelled entry of a menu (StateMachineTask 13 adds two in order): material3's DropdownMenuItem with the
 * label as its text and the action as its click, everything else at the library's defaults. The kind (2, 3) tells
 * the entries apart and is not read.
 */
public final class ActionEntry implements Function2 {
    public final String label;
    public final Function0 action;
    public final byte kind;

    public ActionEntry(String label, Function0 action, byte kind) {
        this.label = label;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Function2 text = (textComposer, textChanged) -> {
                Composer c = (Composer) textComposer;
                int bits = (Integer) textChanged;
                if (c.shouldExecute((bits & 3) != 2, bits & 1)) {
                    // Only the text is given; every other parameter of Text is at its default.
                    TextComposables.render(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 262142);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            };
            ActionButtons.ActionButton(new ComposableLambdaImpl(1534196519, true, text), action, null, null, null, true, null, null, composer, 0, 508);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
