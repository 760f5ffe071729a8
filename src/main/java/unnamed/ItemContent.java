package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import dev.ipf.whitenoise.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionBase;

/**
 * List item contents that share one class (a LazyItemScope's item, its composer and its change
 * flags); kind selects the row:
 * 4 is an app bar's navigation icon (ComposeLambda5 20's topAppBar slot, a composable without a
 * scope): a back button that runs first (the screen's back action);
 * 12 is the conversation's group recovery row (ConversationLoadContent "group-recovery"): the
 * controller first's recovery status section, read as the account second;
 * 13 is the older-messages loading row (ConversationLoadContent "older-messages-loading"): the
 * conversation's spinner while the older page loads.
 */
public final class ItemContent implements Function3, Function2, FunctionBase {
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

    /** One list row's content for item (ListItemContentLambda: the row slot a list hands each item to): the three-argument body. */
    public final void render(Object item, Composer composer, int changed) {
        invoke(item, composer, changed);
    }

    /**
     * The arity a function type's cast checks (Kotlin's TypeIntrinsics, as ComposableLambdaImpl casts its block): 2 for
     * kind 4's composable without a scope, 3 for the list items; as a Function2 too, the class would pass for 2 only.
     */
    @Override
    public int getArity() {
        return this.kind == 4 ? 2 : 3;
    }

    /** Kind 4, the navigation icon slot, which takes only the composer and its change flags. */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (this.kind != 4) {
            throw new IllegalStateException("Unknown ItemContent kind " + this.kind);
        }
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Function2 arrow = (iconComposer, iconChanged) -> {
                Composer c = (Composer) iconComposer;
                if (c.shouldExecute(((Integer) iconChanged & 3) != 2, (Integer) iconChanged & 1)) {
                    // The arrow takes the bar's content colour: modifier and tint at their defaults.
                    IconComposables.Icon(BackIcons.getIcon(), NotificationUiHelpers.getStringRes(R.string.back, c), Modifier.Companion, 0L, c, 0, 12);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            };
            // Modifier, enabled, colours and interaction source at their defaults.
            IconButtons.iconButton((Function0) this.first, Modifier.Companion, true, null, null, arrow, composer, 0, 30);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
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
