package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The folder editor's field callbacks over its remembered states (ChatFolderScreens.ChatFolderEditor,
 * which the callers build as `StateSetter(state, kind)`, StateSetter handing each value on here):
 * kinds 15, 16 and 24 take the typed icon, keyword and name, 17 to 20 the four rule flags, and 22, 23
 * toggle a picked chat or person: a key in the set is taken out, any other key is put in. ConversationPane's
 * 24 to 26 set the search text and the new chat's members and step; ListItemContent's 27 the strip's tapped tile or
 * the voice list's tapped voice.
 */
public class StateValueSetter implements Function1 {
    public final MutableState state;
    public final byte kind;

    public StateValueSetter(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 22:
            case 23: {
                // A new set each time, so that the state sees a changed value.
                Set toggled = new LinkedHashSet((Set) state.getValue());
                if (!toggled.remove(value)) {
                    toggled.add(value);
                }
                state.setValue(toggled);
                break;
            }
            default:
                state.setValue(value);
                break;
        }
        return Unit.INSTANCE;
    }
}
