/*
 * Compose content function whose branch byte picks one of four bodies. The seven constructor
 * arguments sit in generic slots that each branch casts back to the types it expects, so callers
 * must pair the branch with matching argument types. Branch 0 forwards an agent prompt to
 * AiAgentsConnectorKt.AgentConnectorPrompt, and branch 2 forwards a selection sheet to
 * SheetHelper.show. Branch 1 emits a padded column of group-recovery status lines, one card per
 * rejoin invitation and an optional check-failed card. The default emits a clickable full-width
 * column around caller content.
 */
package unnamed;

import dev.ipf.marmotkit.GroupRecoveryStatusFfi;
import dev.ipf.marmotkit.GroupRejoinInvitationFfi;
import dev.ipf.whitenoise.android.R;

import java.util.Iterator;
import java.util.List;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.semantics.Role;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;

public final class GroupRecoveryContent implements Function2 {
    /**
     * 0, 1 and 2 select their own cases; any other value runs the default clickable column.
     */
    public final byte branch;
    public final Object data;
    public final boolean flag;
    public final Object extra;
    public final boolean animated;
    public final Object callback;
    public final Object content;

    /**
     * Fixes the branch to 0: case 0 reads agent from data, label from extra, and the two callbacks
     * from callback and content.
     */
    public GroupRecoveryContent(AgentInfo agent, String label, boolean flag, boolean animated, Function1 onConfirm, Function1 onCancel, int x) {
        this.branch = 0;
        this.data = agent;
        this.extra = label;
        this.flag = flag;
        this.animated = animated;
        this.callback = onConfirm;
        this.content = onCancel;
    }

    /**
     * Takes the branch from x. The default branch reads data as a Modifier, extra as an
     * Indication, callback as a Function0 and content as a ComposableLambdaImpl, so a caller
     * choosing it must pass those types.
     */
    public GroupRecoveryContent(Object data, boolean flag, Object extra, boolean animated, ComposeLambda topBar, Object content, byte x) {
        this.branch = x;
        this.data = data;
        this.flag = flag;
        this.extra = extra;
        this.animated = animated;
        this.callback = topBar;
        this.content = content;
    }

    /**
     * Branch 1's form as GroupRecoveryUi.RejoinStatusSection builds it: the recovery status, whether the section is
     * expanded, the recovery trigger, the busy flag, the name lookup and the selected invitation's state.
     */
    public GroupRecoveryContent(Object data, boolean flag, Object extra, boolean animated, Function1 formatter, Object content, byte x) {
        // x becomes the branch, so this form renders the recovery section only when the caller
        // passes 1.
        this.branch = x;
        this.data = data;
        this.flag = flag;
        this.extra = extra;
        this.animated = animated;
        this.callback = formatter;
        this.content = content;
    }

    /**
     * Fixes the branch to 2, whose case forwards the list, flag, Long, listener, animated and
     * content to SheetHelper.show.
     */
    public GroupRecoveryContent(List data, boolean flag, Long extra, SelectionListener callback, boolean animated, Function0 content, int x) {
        this.branch = 2;
        this.data = data;
        this.flag = flag;
        this.extra = extra;
        this.callback = callback;
        this.animated = animated;
        this.content = content;
    }

    /**
     * param1 is the Composer and param2 the packed change flags. Branch 1 and the default test the
     * flags before emitting anything, while branches 0 and 2 only unbox them and delegate.
     */
    @Override
    public final Object invoke(Object param1, Object param2) {
        byte branch = this.branch;
        // Node factory used by createNode when a branch inserts a new layout node for the first
        // time.
        Function0 rootKey = ComposeNodeInit.ROOT_KEY;

        boolean flag = false;
        Unit unit = Unit.INSTANCE;

        Object content = this.content;
        Object callback = this.callback;
        Object extra = this.extra;
        Object data = this.data;
        switch (branch) {
            case 0: {
                AgentInfo agent = (AgentInfo) data;
                String label = (String) extra;
                Function1 onConfirm = (Function1) callback;
                Function1 onCancel = (Function1) content;
                Composer composer = (Composer) param1;
                ((Integer) param2).getClass();
                // The final int argument to the prompt comes from ComposeUnits.dimension(1); the
                // flags are not consulted here.
                int scale = ComposeUnits.dimension(1);
                AiAgentsConnectorKt.AgentConnectorPrompt(agent, label, this.flag, this.animated, onConfirm, onCancel, composer, scale);
                return unit;
            }
            case 1: {
                Modifier modifier;
                RoundedCornerShape shape;
                ColumnMeasurePolicy measurePolicy;
                GroupRecoveryStatusFfi ffi = (GroupRecoveryStatusFfi) data;
                Function0 task = (Function0) extra;
                Function1 formatter = (Function1) callback;
                MutableState state = (MutableState) content;
                Composer composer = (Composer) param1;
                int intValue = (Integer) param2;
                // The body runs when the low two flag bits are not 2, for example 0 or 1. With 2
                // the composer may skip, and skipToGroupEnd in the else branch keeps the slot
                // table aligned.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // A column at full width (fraction 1.0) with padding 12. Its measure policy
                    // takes the shape built next and aligns children to the leading edge.
                    modifier = CoroutineBuilders.padding(PaddingModifiers.fill(ModifierCompanion.INSTANCE, 1.0F), 12.0F);
                    shape = new RoundedCornerShape(8.0F, true, new Logger2((byte) 6));
                    measurePolicy = ShapeFactory.columnMeasurePolicy(shape, ChatTheme.leadingAlignment, composer, 6);
                    // Long.hashCode folds the 64-bit composite key hash into the int that
                    // setCompositeKeyHash expects.
                    int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier withGroup = ModifierSupport.withGroup(composer, modifier);
                    ComposeNodeFactory.INSTANCE.getClass();
                    // A new node is created from rootKey only while the composer is inserting; on
                    // recomposition the existing node is reused.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(rootKey);
                    } else {
                        composer.useNode();
                    }
                    // Each updateIfChanged writes to the node only when its value differs from the
                    // previous composition.
                    ComposeNodeUpdater.updateIfChanged(ComposeNodeKeys.setMeasurePolicy, composer, measurePolicy);
                    ComposeNodeUpdater.updateIfChanged(ComposeNodeKeys.setCompositionLocalMap, composer, locals);
                    Integer compositeKeyHashCopy = compositeKeyHash;
                    ComposeNodeUpdater.updateIfChanged(ComposeNodeKeys.setCompositeKeyHash, composer, compositeKeyHashCopy);
                    ComposeNodeUpdater.applyEmptyUpdate(composer);
                    ComposeNodeUpdater.updateIfChanged(ComposeNodeKeys.setModifier, composer, withGroup);
                    // A null status shows none of the three status lines; only the invitations
                    // loop and the flag card can still appear.
                    if (ffi != null && ffi.getAutomaticRecoveryFailed()) {
                        // Each if/else side opens its own replace group key, even when empty, so
                        // the composer can tell the two sides apart across recompositions.
                        composer.startReplaceGroup(2060332904);
                        String stringRes = StringResources.getStringRes(R.string.group_recovery_automatic_failed, composer);
                        TextBox.render(stringRes, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(2060423238);
                        composer.endReplaceGroup();
                    }
                    // Counts are compared unsigned, so any nonzero value shows the line, including
                    // one with the top bit set. A null status counts as 0.
                    if (Integer.compareUnsigned(ffi != null ? ffi.getPendingReinvites_pVg5ArA() : 0, 0) > 0) {
                        composer.startReplaceGroup(2060481735);
                        String stringRes = StringResources.getStringRes(R.string.group_recovery_pending_reinvites, composer);
                        TextBox.render(stringRes, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(2060573030);
                        composer.endReplaceGroup();
                    }
                    if (Integer.compareUnsigned(ffi != null ? ffi.getFailedReinvites_pVg5ArA() : 0, 0) > 0) {
                        composer.startReplaceGroup(2060630504);
                        String stringRes = StringResources.getStringRes(R.string.group_recovery_failed_reinvites, composer);
                        TextBox.render(stringRes, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(2060720838);
                        composer.endReplaceGroup();
                    }
                    // All invitation cards share one replace group, so a changing number of cards
                    // stays contained in it.
                    composer.startReplaceGroup(-1734638348);

                    Iterable rejoinInvitations;
                    if (ffi != null) {
                        rejoinInvitations = ffi.getRejoinInvitations();
                    } else {
                        rejoinInvitations = null;
                    }
                    // A null status and a null list both become an empty list, so the loop then
                    // renders no cards.
                    if (rejoinInvitations == null) {
                        rejoinInvitations = EmptyList.INSTANCE;
                    }

                    Iterator iterator = rejoinInvitations.iterator();
                    while (iterator.hasNext()) {
                        Object[] formatArgs = new Object[2];
                        GroupRejoinInvitationFfi invitation = (GroupRejoinInvitationFfi) iterator.next();
                        // The formatter turns the welcomer's hex account id into display text for
                        // the first format argument.
                        formatArgs[0] = formatter.invoke(invitation.getWelcomerAccountIdHex());
                        // The epoch is printed unsigned, so a value above Long.MAX_VALUE stays
                        // positive instead of showing a minus sign.
                        String timestamp = Long.toUnsignedString(invitation.getEpoch_s_VKNKU());
                        formatArgs[1] = timestamp;
                        String welcomerText = StringResources.getFormattedStringRes(R.string.group_recovery_review_invitation_from, formatArgs, composer);
                        // The non-short-circuit | calls changed for both keys on every pass. The
                        // handler is rebuilt when either the state or the invitation changes, or
                        // on first composition.
                        boolean changed = composer.changed(state) | composer.changed(invitation);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == ComposerEmpty.INSTANCE) {
                            // The remembered handler binds this invitation and the shared state
                            // and becomes the card's first argument.
                            rememberedValue = new ActionDispatcher(invitation, state, (byte) 21);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        // Passing !animated turns the cards off while animated is set. The card
                        // body is a composable lambda showing the formatted invitation text.
                        CardHelper.showCard((Function0) rememberedValue, null, !this.animated, null, null, null, null, ComposableLambdaFactory.create(1572500283, new ContentLambda(welcomerText, (byte) 13), composer), composer, 805306368, 506);
                    }
                    composer.endReplaceGroup();
                    // When flag is set, the check-failed text is shown together with a card bound
                    // to task, also off while animated is set.
                    if (this.flag) {
                        composer.startReplaceGroup(2061337056);
                        String stringRes = StringResources.getStringRes(R.string.group_recovery_check_failed, composer);
                        TextBox.render(stringRes, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                        CardHelper.showCardWithTrigger(task, null, !this.animated, null, null, null, DefaultCallbacks.DEFAULT, composer, 805306368, 506);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(2061558086);
                        composer.endReplaceGroup();
                    }
                    // Closes the node opened by startReusableNode; every status line and card
                    // emitted above is a child of it.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // The flags are only unboxed. The final int argument to SheetHelper.show comes from
            // ComposeUnits.dimension(7).
            case 2: {
                List list = (List) data;
                Long l = (Long) extra;
                SelectionListener listener = (SelectionListener) callback;
                Function0 task = (Function0) content;
                Composer composer = (Composer) param1;
                ((Integer) param2).getClass();
                int scale = ComposeUnits.dimension(7);
                SheetHelper.show(list, this.flag, l, listener, this.animated, task, composer, scale);
                return unit;
            }
            // Reached by any branch byte other than 0, 1 or 2.
            default: {
                Modifier modifier = (Modifier) data;
                androidx.compose.foundation.Indication pointerInput = (androidx.compose.foundation.Indication) extra;
                Function0 onClick = (Function0) callback;
                ComposableLambdaImpl columnContent = (ComposableLambdaImpl) content;
                Composer composer = (Composer) param1;
                int intValue = (Integer) param2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Role clickAction = fx7.box(4);
                    // applyPointerInput combines the modifier with flag, the indication, animated,
                    // the role and onClick. The result is then filled at fraction 1.0 before the
                    // column uses it.
                    Modifier inputModifier = ChatSupport.applyPointerInput(modifier, this.flag, null, pointerInput, this.animated, clickAction, onClick);
                    Modifier fillModifier = PaddingModifiers.fill(inputModifier, 1.0F);
                    // Children use the default arrangement and center alignment.
                    MeasurePolicy measurePolicy = ShapeFactory.columnMeasurePolicy(Arrangement2.DEFAULT, ChatTheme.centerAlignment, composer, 54);
                    int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier withGroup = ModifierSupport.withGroup(composer, fillModifier);
                    ComposeNodeFactory.INSTANCE.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(rootKey);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeUpdater.updateIfChanged(ComposeNodeKeys.setMeasurePolicy, composer, measurePolicy);
                    ComposeNodeUpdater.updateIfChanged(ComposeNodeKeys.setCompositionLocalMap, composer, locals);
                    Integer compositeKeyHashCopy = compositeKeyHash;
                    ComposeNodeUpdater.updateIfChanged(ComposeNodeKeys.setCompositeKeyHash, composer, compositeKeyHashCopy);
                    ComposeNodeUpdater.applyEmptyUpdate(composer);
                    ComposeNodeUpdater.updateIfChanged(ComposeNodeKeys.setModifier, composer, withGroup);
                    // The caller's column body runs inside the node with ModifierFactory.INSTANCE
                    // as its scope argument and flags 6.
                    columnContent.invoke(ModifierFactory.INSTANCE, composer, 6);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
