/*
 * Replays one of two composables when Compose restarts their scope. invoke ignores the changed
 * value it is handed, passes the captured arguments again, and picks the composable by kind.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart of MessageAttachmentUtils.showTransientNotice (kind 8), NotificationSettingsKt.NotificationChannelSection (kind 7): composes it again with the same arguments. */
public final class RestartLambda implements Function2<Composer, Integer, Unit> {
    public final byte kind;
    public final Object a0;
    public final Object a1;
    public final Object a2;
    public final Object a3;
    public final Object a4;

    public RestartLambda(byte kind, Object a0, Object a1, Object a2, Object a3, Object a4) {
        this.kind = kind;
        this.a0 = a0;
        this.a1 = a1;
        this.a2 = a2;
        this.a3 = a3;
        this.a4 = a4;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // Kind 8 goes to showTransientNotice. Every other kind falls to
        // NotificationChannelSection, so a kind that matches neither still composes the channel
        // section.
        switch (this.kind) {
            case 8:
                // a0 must hold a non-null Integer, the caller's changed flags. OR-ing in 1 sets
                // the low bit before updateChangedFlags, as Compose restarts do.
                MessageAttachmentUtils.showTransientNotice((TransientNotice) this.a1, (String) this.a2, (String) this.a3, (Modifier) this.a4, composer, RecomposeScopeImplKt.updateChangedFlags((Integer) this.a0 | 1));
                return Unit.INSTANCE;
            default:
                NotificationSettingsKt.NotificationChannelSection((AccountManager) this.a1, (GroupNotificationState) this.a2, (ChatNotificationRequest) this.a3, (List) this.a4, composer, RecomposeScopeImplKt.updateChangedFlags((Integer) this.a0 | 1));
                return Unit.INSTANCE;
        }
    }
}
