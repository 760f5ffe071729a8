/*
 * Two-argument function, called with a Composer and an Integer, that renders
 * RecognitionFlowContent from the list, scope, controller, account store, string and callback
 * captured at construction. Both kind values take the same path and return Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class RecognitionFlowLambda implements TwoArgFunction {
    public final byte kind;
    public final List lastSentFiles;
    public final CoroutineScope scope;
    public final ChatController store;
    public final AccountStore clock;
    public final String backgroundColor;
    public final OneArgFunction onPickFiles;

    public RecognitionFlowLambda(List list, CoroutineScope taskScope, ChatController chatController, AccountStore accountStore, String str, OneArgFunction oneArgFunction, int flags, byte kind) {
        this.kind = kind;
        this.lastSentFiles = list;
        this.scope = taskScope;
        this.store = chatController;
        this.clock = accountStore;
        this.backgroundColor = str;
        this.onPickFiles = oneArgFunction;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        byte kind = this.kind;
        Unit unit = UnitValue.INSTANCE;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                // The change flags passed to render always come from the fixed value 4609 through
                // RecomposeFlags.update, never from the caller's Integer.
                int changed = RecomposeFlags.update(4609);
                RecognitionFlowContent.render(lastSentFiles, scope, store, clock, backgroundColor, onPickFiles, composer, changed);
                return unit;
            }
            default: {
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                int changed = RecomposeFlags.update(4609);
                RecognitionFlowContent.render(lastSentFiles, scope, store, clock, backgroundColor, onPickFiles, composer, changed);
                return unit;
            }
        }
    }
}
