package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * List item contents that share one class (a LazyItemScope's item, its composer and its change
 * flags); kind selects the row:
 * 12 is the conversation's group recovery row (ConversationLoadContent "group-recovery"): the
 * controller first's recovery status section, read as the account second;
 * 13 is the older-messages loading row (ConversationLoadContent "older-messages-loading"): the
 * conversation's spinner while the older page loads.
 */
public final class ItemContent implements Function3 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ItemContent(Object first, byte kind) {
        this(first, null, null, null, kind);
    }

    public ItemContent(Object first, Object second, byte kind) {
        this(first, second, null, null, kind);
    }

    public ItemContent(Object first, Object second, Object third, Object fourth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        switch (this.kind) {
            case 12:
                // The item scope is not read, so only the force bit and the skip bit matter.
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    GroupRecoveryUi.RecoveryStatusSection(0, (ChatController) this.first, composer, (AccountManager) this.second);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    ConversationLoading.LoadingIndicator(true, Modifier.Companion, 0L, composer, 6, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("Unknown ItemContent kind " + this.kind);
        }
    }
}
