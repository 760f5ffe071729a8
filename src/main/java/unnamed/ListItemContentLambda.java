/*
 * Renders one row of a lazy list from a shared item list plus one captured object, whose type
 * depends on the variant. apply receives the item scope, the index, the composer and the dirty
 * flags. Each branch first folds whether the scope and index changed into the flags. It then
 * either reads items.get(index) and composes a row inside a replace group with its own key, or
 * skips. Variant 0 delegates to a captured ItemContent, 1 shows forward status using a label map,
 * 2 shows a user row using an AccountManager, and any other value shows a selectable share target
 * driven by a ShareState.
 */
package unnamed;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.jvm.internal.FunctionReference;

/**
 * Item content for lazy lists; {@link #variant} selects which kind of row is rendered.
 */
public final class ListItemContentLambda implements QuadFunction {
    /**
     * Decides both the row kind and how captured and each item are cast. If the variant does not
     * match those types, a ClassCastException is thrown when the first row renders.
     */
    public final byte variant;
    /**
     * Indexed on every call. The index supplied by the lazy list must lie within the list's size,
     * or get throws.
     */
    public final List items;
    public final Object captured;

    public ListItemContentLambda(List items, Object captured, byte variant) {
        this.variant = variant;
        this.items = items;
        this.captured = captured;
    }

    @Override
    public final Object apply(Object p0, Object p1, Object p2, Object p3) {
        switch (this.variant) {
            case 0: {
                LazyItemScope scope = (LazyItemScope) p0;
                int index = ((Number) p1).intValue();
                Composer composer = (Composer) p2;
                int dirty = ((Number) p3).intValue();
                Unit unit = Unit.INSTANCE;
                // Fold the changed state of the scope and the index into the dirty flags
                if ((dirty & 6) == 0) {
                    dirty |= composer.changed(scope) ? 4 : 2;
                }
                if ((dirty & 48) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                // The body may be skipped only when dirty & 147 equals 146. For example, p3 = 128
                // with scope and index unchanged gives 128 | 2 | 16 = 146, so false is passed. If
                // the scope changed, dirty becomes 148, and 148 & 147 = 144, so the row runs.
                if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    Object item = this.items.get(index);
                    composer.startReplaceGroup(1769085314);
                    ((ItemContent) this.captured).render(item, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                LazyItemScope scope2 = (LazyItemScope) p0;
                int index2 = ((Number) p1).intValue();
                Composer composer2 = (Composer) p2;
                int dirty2 = ((Number) p3).intValue();
                Unit unit2 = Unit.INSTANCE;
                if ((dirty2 & 6) == 0) {
                    dirty2 |= composer2.changed(scope2) ? 4 : 2;
                }
                if ((dirty2 & 48) == 0) {
                    dirty2 |= composer2.changed(index2) ? 32 : 16;
                }
                if (composer2.shouldExecute((dirty2 & 147) != 146, dirty2 & 1)) {
                    ForwardTargetProgress entry = (ForwardTargetProgress) this.items.get(index2);
                    composer2.startReplaceGroup(-1966045312);
                    Map labels = (Map) this.captured;
                    String key = entry.groupIdHex;
                    // Labels are looked up by the lower-cased id, so the map needs lower-case
                    // keys. Locale.ROOT keeps the lower-casing independent of the device language.
                    String label = (String) labels.get(key.toLowerCase(Locale.ROOT));
                    // When no label is found, the row shows StringHelpers.truncate(12, groupIdHex)
                    // instead.
                    ForwardUiKt.ShowForwardStatus(entry, label == null ? StringHelpers.truncate(12, entry.groupIdHex) : label, composer2, 0);
                    composer2.endReplaceGroup();
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit2;
            }
            case 2: {
                LazyItemScope scope3 = (LazyItemScope) p0;
                int index3 = ((Number) p1).intValue();
                Composer composer3 = (Composer) p2;
                int dirty3 = ((Number) p3).intValue();
                AccountManager accountManager = (AccountManager) this.captured;
                Unit unit3 = Unit.INSTANCE;
                if ((dirty3 & 6) == 0) {
                    dirty3 |= composer3.changed(scope3) ? 4 : 2;
                }
                if ((dirty3 & 48) == 0) {
                    dirty3 |= composer3.changed(index3) ? 32 : 16;
                }
                if (composer3.shouldExecute((dirty3 & 147) != 146, dirty3 & 1)) {
                    ChatRow row = (ChatRow) this.items.get(index3);
                    composer3.startReplaceGroup(470810700);
                    String title = ChatRowLabels.titleOf(row, accountManager);
                    String id = row.id;
                    String subtitle = accountManager.secondaryTextFor(id);
                    // A blank secondary text is passed as null rather than as an empty or
                    // whitespace string.
                    ChatComposablesKt.UserListItem(title, StringHelpers.isBlank(subtitle) ? null : subtitle, id,
                            ChatRowLabels.imageOf(row, accountManager.profileFor(id)), null, false, null, null, false,
                            null, null, null, null, composer3, 0, 0, 8176);
                    composer3.endReplaceGroup();
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit3;
            }
            default: {
                LazyItemScope scope4 = (LazyItemScope) p0;
                int index4 = ((Number) p1).intValue();
                Composer composer4 = (Composer) p2;
                int dirty4 = ((Number) p3).intValue();
                ShareState state = (ShareState) this.captured;
                Unit unit4 = Unit.INSTANCE;
                if ((dirty4 & 6) == 0) {
                    dirty4 |= composer4.changed(scope4) ? 4 : 2;
                }
                if ((dirty4 & 48) == 0) {
                    dirty4 |= composer4.changed(index4) ? 32 : 16;
                }
                if (composer4.shouldExecute((dirty4 & 147) != 146, dirty4 & 1)) {
                    GroupTarget target = (GroupTarget) this.items.get(index4);
                    composer4.startReplaceGroup(2127250583);
                    ChatListItem chatListItem = target.chat;
                    String label = target.label;
                    // The selected state is decided by looking up the chat group's id hex in the
                    // state's selected ids.
                    boolean contains = state.getSelectedIds().contains(target.chat.group.getGroupIdHex());
                    String primaryText = state.primaryText;
                    String secondaryText = state.secondaryText;
                    AccountManager accountManager = state.accountManager;
                    boolean changedState = composer4.changedInstance(state);
                    Object toggle = composer4.rememberedValue();
                    // The toggle callback is remembered. It is rebuilt only when state is a
                    // different instance or nothing has been stored yet, so recompositions with
                    // the same state give targetRow the same function object.
                    if (changedState || toggle == ComposerCompanion.EMPTY) {
                        // The new callback is a method reference to toggleSelection(String) bound
                        // to this ShareState.
                        toggle = new MethodReferenceLambda(1, state, ShareState.class, "toggleSelection",
                                "toggleSelection(Ljava/lang/String;)V", 0, (byte) 5);
                        composer4.updateRememberedValue(toggle);
                    }
                    ShareScreenUi.targetRow(262144, chatListItem, (Function1) (FunctionReference) toggle, composer4,
                            accountManager, label, primaryText, secondaryText, contains);
                    composer4.endReplaceGroup();
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit4;
            }
        }
    }
}
