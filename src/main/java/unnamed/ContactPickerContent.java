/*
 * Renders one row of a lazy list of chat items as a Compose item-content function with six
 * arguments: the item scope, a ChatListItem, its position, a ResourceEntry, the composer and
 * change flags. Each call works out which arguments changed and skips the row when none did.
 * Otherwise it emits a Box layout node whose modifier depends on isMine and the position. Inside
 * that node, callback objects are built from the captured states and the item, each kept in the
 * composer's remembered slots and rebuilt only when its inputs change. All of them go, with
 * derived flags, to IntUtils.renderContactRow. The MutableStates, blockedIds and list state come
 * from the constructor and are shared by every row this instance renders.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.animation.core.FiniteAnimationSpec;
import java.util.List;
import java.util.Set;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.lazy.LazyListState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateSet;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function6;

public final class ContactPickerContent implements Function6 {
    public final boolean isMine;
    public final int maxLines;
    public final ChatRepository viewModel;
    public final SnapshotStateSet blockedIds;
    public final AccountRepository chatRepository;
    public final boolean isGroup;
    public final boolean isPinned;
    public final boolean isMuted;
    public final List members;
    public final Function4 onSelect;
    public final oy3 onDismiss;
    public final MutableState draftState;
    public final MutableState queryState;
    public final MutableState filterState;
    public final MutableFloatState navigator;
    public final LazyListState settings;
    public final Set selectedIds;
    public final List pending;

    /**
     * Stores each argument unchanged; nothing is computed until invoke runs for a row.
     */
    public ContactPickerContent(
            boolean isMine,
            int maxLines,
            ChatRepository viewModel,
            SnapshotStateSet blockedIds,
            AccountRepository chatRepository,
            boolean isGroup,
            boolean isPinned,
            boolean isMuted,
            List members,
            Function4 onSelect,
            oy3 onDismiss,
            MutableState draftState,
            MutableState queryState,
            MutableState filterState,
            MutableFloatState navigator,
            LazyListState settings,
            Set selectedIds,
            List pending
    ) {
        this.isMine = isMine;
        this.maxLines = maxLines;
        this.viewModel = viewModel;
        this.blockedIds = blockedIds;
        this.chatRepository = chatRepository;
        this.isGroup = isGroup;
        this.isPinned = isPinned;
        this.isMuted = isMuted;
        this.members = members;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.draftState = draftState;
        this.queryState = queryState;
        this.filterState = filterState;
        this.navigator = navigator;
        this.settings = settings;
        this.selectedIds = selectedIds;
        this.pending = pending;
    }

    /**
     * Compose passes arguments as Object, so each is cast to its expected type first; a mismatched
     * argument fails with ClassCastException, and positionArg and changedArg must be non-null
     * Integers to unbox.
     */
    @Override
    public final Object invoke(Object scopeArg, Object itemArg, Object positionArg, Object entryArg, Object composerArg, Object changedArg) {
        LazyItemScope scope = (LazyItemScope) scopeArg;
        ChatListItem item = (ChatListItem) itemArg;
        int position = (Integer) positionArg;
        ResourceEntry entry = (ResourceEntry) entryArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        int dirty;
        // Three bits per argument sit above a low force bit: scope uses bits 1 to 3, item 4 to 6,
        // position 7 to 9 and entry 10 to 12. When the caller left an argument's bits clear, the
        // composer is asked and 'changed' or 'same' is recorded, for example 4 or 2 for scope.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            // Bit 64 makes the item compare by instance through changedInstance instead of
            // changed; the outcome is recorded as 32 for changed and 16 for same.
            dirty |= ((changed & 64) == 0 ? composer.changed(item) : composer.changedInstance(item)) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(position) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            // Entry follows the same scheme: 2048 for changed, 1024 for same, and bit 4096 selects
            // changedInstance.
            dirty |= ((changed & 4096) == 0 ? composer.changed(entry) : composer.changedInstance(entry)) ? 2048 : 1024;
        }
        // With every slot reporting 'same', the masked value is 9362. Any 'changed' result makes
        // the comparison differ, for example the item contributing 32 instead of 16, and so does
        // the force bit 1. shouldExecute then decides with this result and the force bit, and when
        // the body does not run, skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            boolean isMine = this.isMine;
            // The row key from ChatAppUtils.rowKey is what blockedIds, the query value and the
            // remembered draft and block actions are compared against.
            String chatDisplayId = ChatAppUtils.rowKey(item, isMine);
            Modifier modifier;
            // isMine selects the fixed e36.X modifier. Otherwise the row gets a SlideSpec modifier
            // built from two specs, the first created with 120 and the second with maxLines as
            // first argument, plus a StripRefs value of the negated position, for example -3f for
            // the row at position 3.
            if (isMine) {
                modifier = e36.X;
            } else {
                FiniteAnimationSpec enterSpec = ComposeUtils4.createScrollSpec(120, 6, null);
                FiniteAnimationSpec exitSpec = ComposeUtils4.createScrollSpec(maxLines, 6, null);
                modifier = new SlideSpec(enterSpec, exitSpec).toModifier(new StripRefs(-(float) position));
            }
            MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(IntUtils1.DEFAULT_ALIGNMENT, false);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier composedModifier = UiUtils.withComposedModifierGroup(composer, modifier);
            // Node emission must stay balanced with endNode at the end of this branch. A new node
            // is created from ComposeKeys.FACTORY only while inserting, otherwise the existing one
            // is reused, and its measure policy, locals, key hash and modifier are then set
            // through lc9.e.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeKeys.FACTORY);
            } else {
                composer.useNode();
            }
            lc9.e(Keys.POLICY_SETTER, composer, policy);
            lc9.e(Keys.LOCALS_SETTER, composer, locals);
            Integer hash = compositeKeyHash;
            lc9.e(Keys.HASH_SETTER, composer, hash);
            lc9.d(composer);
            lc9.e(Keys.MODIFIER_SETTER, composer, composedModifier);
            String displayName = viewModel.displayName();
            boolean muted = item.isMuted();
            SnapshotStateSet blockedIds = this.blockedIds;
            boolean isBlocked = blockedIds.contains(chatDisplayId);
            MutableState queryState = this.queryState;
            // Null-safe comparison of the stored query value with the row key, so an unset query
            // value does not throw.
            boolean isQueried = UiUtils.equalsNullSafe((String) queryState.getValue(), chatDisplayId);
            boolean isMuted = this.isMuted;
            boolean mutedChanged = composer.changed(isMuted);
            List members = this.members;
            boolean membersChanged = mutedChanged | composer.changedInstance(members);
            Function4 onSelect = this.onSelect;
            boolean selectChanged = membersChanged | composer.changed(onSelect);
            // The select action also depends on item and entry. They count as changed when their
            // dirty bits say 'changed', or, for instance-compared arguments, when changedInstance
            // now reports a new instance.
            boolean selectInvalid = ((dirty & 112) == 32 || (dirty & 64) != 0 && composer.changedInstance(item)) | selectChanged
                    | ((dirty & 7168) == 2048 || (dirty & 4096) != 0 && composer.changedInstance(entry));
            // Each rememberedValue call reads the next slot in order, so the sequence of slot
            // reads here must stay the same on every composition; a slot equal to iq1.a is treated
            // like an invalidated one and gets a fresh value.
            Object selectSlot = composer.rememberedValue();
            Object empty = iq1.a;
            if (selectInvalid || selectSlot == empty) {
                selectSlot = new SelectItemAction(item, entry, isMuted, members, onSelect);
                composer.updateRememberedValue(selectSlot);
            }
            Function0 selectAction = (Function0) selectSlot;
            // The dismiss action needs only isMuted, members and onDismiss, so changes to item or
            // entry do not rebuild it.
            boolean dismissChanged = composer.changed(isMuted) | composer.changedInstance(members);
            oy3 onDismiss = this.onDismiss;
            boolean dismissInvalid = dismissChanged | composer.changed(onDismiss);
            Object dismissSlot = composer.rememberedValue();
            if (dismissInvalid || dismissSlot == empty) {
                dismissSlot = new DismissAction(isMuted, members, onDismiss, (byte) 1);
                composer.updateRememberedValue(dismissSlot);
            }
            Function1 dismissAction = (Function1) dismissSlot;
            MutableState draftState = this.draftState;
            // The draft action is rebuilt when the draft state object or the row key changes.
            boolean draftInvalid = composer.changed(draftState) | composer.changed(chatDisplayId);
            Object draftSlot = composer.rememberedValue();
            if (draftInvalid || draftSlot == empty) {
                draftSlot = new DraftAction(chatDisplayId, draftState, (byte) 0);
                composer.updateRememberedValue(draftSlot);
            }
            Function0 draftAction = (Function0) draftSlot;
            boolean queryChanged = composer.changed(draftState) | composer.changed(queryState) | composer.changed(chatDisplayId);
            MutableState filterState = this.filterState;
            boolean queryInvalid = queryChanged | composer.changed(filterState);
            Object querySlot = composer.rememberedValue();
            if (queryInvalid || querySlot == empty) {
                // Built with the row key and the draft, query and filter states, and rebuilt if
                // any of them changes.
                querySlot = new StateMachineTask(chatDisplayId, draftState, queryState, filterState, (byte) 3);
                composer.updateRememberedValue(querySlot);
            }
            Function1 queryAction = (Function1) querySlot;
            boolean filterChanged = composer.changed(filterState) | composer.changed(queryState);
            MutableFloatState navigator = this.navigator;
            boolean navigatorChanged = filterChanged | composer.changed(navigator);
            LazyListState settings = this.settings;
            boolean settingsChanged = navigatorChanged | composer.changed(settings);
            Set selectedIds = this.selectedIds;
            boolean selectedChanged = settingsChanged | composer.changedInstance(selectedIds);
            List pending = this.pending;
            boolean selectionInvalid = selectedChanged | composer.changedInstance(pending);
            Object selectionSlot = composer.rememberedValue();
            if (selectionInvalid || selectionSlot == empty) {
                // The selection handler is rebuilt when the filter or query state, navigator, list
                // state, selectedIds or pending changes.
                selectionSlot = new StateLambda(filterState, settings, blockedIds, pending, selectedIds, queryState, navigator);
                composer.updateRememberedValue(selectionSlot);
            }
            Function1 selectionAction = (Function1) selectionSlot;
            boolean clearInvalid = composer.changed(queryState) | composer.changed(filterState);
            Object clearSlot = composer.rememberedValue();
            if (clearInvalid || clearSlot == empty) {
                clearSlot = new StateAction((byte) 12, queryState, blockedIds, filterState);
                composer.updateRememberedValue(clearSlot);
            }
            Function0 clearAction = (Function0) clearSlot;
            boolean resetInvalid = composer.changed(draftState) | composer.changed(queryState) | composer.changed(filterState);
            Object resetSlot = composer.rememberedValue();
            if (resetInvalid || resetSlot == empty) {
                resetSlot = new DispatchedLambda(draftState, blockedIds, queryState, filterState, (byte) 8);
                composer.updateRememberedValue(resetSlot);
            }
            Function0 resetAction = (Function0) resetSlot;
            // The block action is rebuilt only when the row key changes.
            boolean blockInvalid = composer.changed(chatDisplayId);
            Object blockSlot = composer.rememberedValue();
            if (blockInvalid || blockSlot == empty) {
                blockSlot = new ActionTask(blockedIds, chatDisplayId, (byte) 7);
                composer.updateRememberedValue(blockSlot);
            }
            Function0 blockAction = (Function0) blockSlot;
            // The first flags word carries the item's change bits, moved from bits 4 to 6 down to
            // bits 1 to 3, plus a fixed 64; for example 32 becomes 4 | 64 = 68. The second word
            // moves entry's bits 10 to 12 up to bits 19 to 21, for example 2048 << 9 = 1048576,
            // with all other bits masked off.
            IntUtils.renderContactRow(item, this.chatRepository, displayName, muted, this.isGroup, this.isPinned, isBlocked,
                    selectAction, dismissAction, draftAction, queryAction, selectionAction, clearAction, resetAction,
                    isQueried, blockAction, entry, composer, dirty >> 3 & 14 | 64, dirty << 9 & 3670016);
            // Closes the node opened by startReusableNode.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return tp9.a;
    }

}
