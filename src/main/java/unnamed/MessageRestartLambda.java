/*
 * Composes one of two composables again with the arguments they were first called with. The first
 * constructor captures a MessageContent.MessageRow call and sets kind 0. The second captures a
 * MessageContent.MessageCard call and sets kind 1. Both store their arguments in the same untyped
 * slots a0 to a7, and invoke casts each slot back according to kind. In both shapes a7 holds the
 * caller's changed flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import dev.ipf.marmotkit.AppMessageRecordFfi;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The restart of MessageContent.MessageRow (kind 0), MessageContent.MessageCard (kind 1): composes it again with the same arguments. */
public final class MessageRestartLambda implements Function2<Composer, Integer, Unit> {
    /**
     * Only 0 selects MessageRow. Any other value, which here can only be 1, takes the default
     * branch and composes MessageCard.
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

    public MessageRestartLambda(AppMessageRecordFfi a0, ChatController a1, AccountManager a2, MessageLayoutState a3, boolean a4, String a5, Function0 a6, int a7) {
        this.kind = 0;
        this.a0 = a0;
        this.a1 = a1;
        this.a2 = a2;
        this.a3 = a3;
        // The boolean is boxed to Boolean here, and invoke unboxes it again before the call.
        this.a4 = a4;
        this.a5 = a5;
        this.a6 = a6;
        this.a7 = a7;
    }

    public MessageRestartLambda(String a0, AgentOperationPresentation a1, boolean a2, SenderInfo a3, Function0 a4, Function0 a5, Modifier a6, int a7) {
        this.kind = 1;
        this.a0 = a0;
        this.a1 = a1;
        this.a2 = a2;
        this.a3 = a3;
        this.a4 = a4;
        this.a5 = a5;
        this.a6 = a6;
        this.a7 = a7;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        switch (this.kind) {
            case 0:
                // The Integer in a7 is unboxed, its lowest bit is set and the result goes through
                // updateChangedFlags. The composer is passed on unchanged.
                MessageContent.MessageRow((AppMessageRecordFfi) this.a0, (ChatController) this.a1, (AccountManager) this.a2, (MessageLayoutState) this.a3, (Boolean) this.a4, (String) this.a5, (Function0) this.a6, composer, RecomposeScopeImplKt.updateChangedFlags((Integer) this.a7 | 1));
                return Unit.INSTANCE;
            default:
                MessageContent.MessageCard((String) this.a0, (AgentOperationPresentation) this.a1, (Boolean) this.a2, (SenderInfo) this.a3, (Function0) this.a4, (Function0) this.a5, (Modifier) this.a6, composer, RecomposeScopeImplKt.updateChangedFlags((Integer) this.a7 | 1));
                return Unit.INSTANCE;
        }
    }
}
