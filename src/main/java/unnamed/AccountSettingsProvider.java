/*
 * Runs one of several captured composable bodies, picked by the byte kind, each as a Function2
 * called with a Composer and change flags. Every constructor stores its argument in the single
 * target field, and invoke casts that field back to the type its kind expects, so a provider only
 * works when its kind matches the constructor used. Changed flags are captured only for the window
 * host's restart; the other kinds read the flags passed to invoke.
 */
package unnamed;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckKt;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.material.icons.filled.WarningKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambdas picked by kind: a forward target's trailing status (14: a spinner while it waits, uploads or
 * sends; a check once sent, a warning when it failed, a cross when cancelled: ForwardUiKt.ShowForwardStatus),
 * WindowComposeHost's restart (15: its content composed again), a tab row's tabs over its counter (11: CounterTabs), a
 * hosted entry's content (19: ChatDetails) and a reaction pill's content (23: the reaction's emojis and their total,
 * ReactionComposables).
 */
public final class AccountSettingsProvider implements Function2<Composer, Integer, Unit> {
    /**
     * The one captured object; its real type depends on kind.
     */
    public final Object target;
    /**
     * Change flags captured at construction; only the window host constructor sets them, and the
     * others leave 0.
     */
    public final int changed;
    public final byte kind;

    public AccountSettingsProvider(ForwardTargetProgress progress, byte kind) {
        this.target = progress;
        this.changed = 0;
        this.kind = kind;
    }

    public AccountSettingsProvider(ReactionSummary summary, byte kind) {
        this.target = summary;
        this.changed = 0;
        this.kind = kind;
    }

    /** Kind 11: a tab row's tabs over its counter (CounterTabs). */
    public AccountSettingsProvider(MutableIntState counter, byte kind) {
        this.target = counter;
        this.changed = 0;
        this.kind = kind;
    }

    public AccountSettingsProvider(WindowComposeHost host, int changed, byte kind) {
        this.target = host;
        this.changed = changed;
        this.kind = kind;
    }

    /** Kind 19: a hosted entry's content (ListItemContent2, under the entry's lifecycle and locals). */
    public AccountSettingsProvider(ChatDetails entry, byte kind) {
        this.target = entry;
        this.changed = 0;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changedFlags) {
        // Any kind not listed, 23 included, falls to the reaction pill, which casts target to
        // ReactionSummary.
        switch (this.kind) {
            case 19:
                ((Function2<Composer, Integer, Unit>) ((ChatDetails) this.target).content).invoke(composer, 0);
                break;
            case 14:
                forwardStatus(composer, changedFlags);
                break;
            case 11:
                // When the low two bits of changedFlags are 2, the caller reports nothing changed,
                // and the composer may skip this group instead of composing the tabs.
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    CounterTabsKt.CounterTabs((MutableIntState) this.target, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 15:
                ((WindowComposeHost) this.target).a(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer);
                break;
            default:
                reactionPill(composer, changedFlags);
                break;
        }
        return Unit.INSTANCE;
    }

    private void forwardStatus(Composer composer, int changedFlags) {
        if (!composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            composer.skipToGroupEnd();
            return;
        }
        Modifier size = SizeModifiers.size(Modifier.Companion, 20.0f);
        ImageVector icon;
        // Any phase other than these three leaves icon null, which shows the spinner.
        switch (((ForwardTargetProgress) this.target).phase) {
            case Completed:
                icon = CheckKt.getCheck(Icons.Filled.INSTANCE);
                break;
            case Failed:
                icon = WarningKt.getWarning(Icons.Filled.INSTANCE);
                break;
            case Cancelled:
                icon = CloseKt.getClose(Icons.Filled.INSTANCE);
                break;
            default:
                icon = null;
                break;
        }
        // The replace group keeps the spinner and icon branches apart, so switching between them
        // replaces the old content; endReplaceGroup below must close it on both paths.
        composer.startReplaceGroup(-1889356019);
        if (icon == null) {
            // Spinner of the same 20dp size, with a 2dp stroke.
            CircularProgress.show(size, 0L, 2.0f, 0L, 0, 0.0f, composer, 6, 58);
        } else {
            IconComposables.icon(icon, null, size, 0L, composer, 432, 8);
        }
        composer.endReplaceGroup();
    }

    /** The pill's emojis and their total side by side, padded inside the pill. */
    private void reactionPill(Composer composer, int changedFlags) {
        ReactionSummary summary = (ReactionSummary) this.target;
        if (!composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            composer.skipToGroupEnd();
            return;
        }
        // Row layout by hand: children spaced 4dp apart and centred vertically.
        MeasurePolicy policy = RowKt.rowMeasurePolicy(Arrangement2.spacedBy(4.0f), Alignment.Companion.getCenterVertically(), composer, 48);
        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        // The padding is 8dp across and 4dp down, inside the pill.
        Modifier modifier = ComposedModifierKt.materializeModifier(composer, CommonHelpers.paddingSymmetric(Modifier.Companion, 8.0f, 4.0f, 0));
        composer.startReusableNode();
        // A new node is created only on first insertion; on recomposition the existing node is
        // reused and only changed properties are updated.
        if (composer.getInserting()) {
            composer.createNode(ComposeUiNode.Companion.getConstructor());
        } else {
            composer.useNode();
        }
        ComposeNodeUpdater.updateIfChanged(Keys.setMeasurePolicy, composer, policy);
        ComposeNodeUpdater.updateIfChanged(Keys.setCompositionLocalMap, composer, localMap);
        ComposeNodeUpdater.updateIfChanged(Keys.setCompositeKeyHash, composer, keyHash);
        ComposeNodeUpdater.applyEmptyUpdate(composer);
        ComposeNodeUpdater.updateIfChanged(Keys.setModifier, composer, modifier);
        TextComposables.Text(summary.emojis, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        // The total is shown as its decimal string, for example 3 becomes "3", after the emojis.
        TextComposables.Text(String.valueOf(summary.total), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        // Closes the node opened by startReusableNode; both texts above become its children.
        composer.endNode();
    }
}
