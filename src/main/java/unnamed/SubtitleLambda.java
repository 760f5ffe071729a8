package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.lifecycle.LifecycleOwner;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A merged composable block; kind picks it. 7: CameraDebugInfo.Section's restart, which composes it
 * again with the same notifier, callback, lifecycle owner and flags. 17: the sending-account sheet row's
 * avatar, SettingsScreenLambda's kind 17 under this name. 0: the folder picker row's subtitle (ScreenContentLambda5 0).
 */
public final class SubtitleLambda implements Function2<Composer, Integer, Unit> {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;
    public final byte kind;

    public SubtitleLambda(Object first, Object second, Object third, int changed, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.kind = kind;
    }

    /**
     * Kind 17 (MediaAutoDownloadSectionsKt.showAccountSummaryRow's leading slot): the account's label, summary and
     * the app state, as SettingsScreenLambda's kind 17 takes them.
     */
    public SubtitleLambda(Object first, Object second, Object third, byte kind) {
        this(first, second, third, 0, kind);
    }

    /** Kind 0: a line of text (the folder picker row's subtitle). */
    public SubtitleLambda(String text, byte kind) {
        this(text, null, null, 0, kind);
    }

    @Override
    public Unit invoke(Composer composer, Integer changedFlags) {
        switch (this.kind) {
            case 0:
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    TextComposables.Text((String) this.first, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                            262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                // The same lambda under SettingsScreenLambda's name: the account's avatar.
                new SettingsScreenLambda(this.first, this.second, this.third, (byte) 17).invoke(composer, changedFlags);
                return Unit.INSTANCE;
            case 7:
                CameraDebugInfo.Section((OneShotNotifier) this.first, (Function1) this.second, (LifecycleOwner) this.third, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("SubtitleLambda: unknown kind " + this.kind);
        }
    }
}
