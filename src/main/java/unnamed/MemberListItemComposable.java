/*
 * Draws one row of a lazy list as a user list item, in one of three ways set by the constructor
 * used. Variant 0 is a multi-select group row whose selection lives in a SnapshotStateList,
 * variant 1 a single-select group row whose selection lives in a MutableState, and variant 2 a
 * recipient row read from a SnapshotStateList. apply gets the item scope, row index, Composer and
 * change flags, and decides from the flags whether the row may be skipped. Otherwise it builds the
 * title, subtitle, avatar, click action and trailing content, then calls UserListItem. The fields
 * are set once and shared by every row the instance draws.
 */
package unnamed;

import dev.ipf.marmotkit.AppGroupRecordFfi;
import dev.ipf.whitenoise.android.R;

import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.foundation.lazy.LazyItemScope;

public final class MemberListItemComposable implements QuadFunction {
    /**
     * Set to 0, 1 or 2 by the matching constructor, and any value other than 0 and 1 takes the
     * recipient branch.
     */
    public final byte variant;
    /**
     * Holds the SnapshotStateList for variants 0 and 2 and the MutableState for variant 1, and
     * each branch casts it back to that type.
     */
    public final Object source;
    public final AccountRepository accountRepository;
    /**
     * Negated before it reaches UserListItem for group rows, and handed unchanged to
     * RecipientContent for recipient rows.
     */
    public final boolean readOnly;
    /**
     * Holds the list of Pair rows for variants 0 and 1, or the Function1 that variant 2 passes to
     * RecipientContent.
     */
    public final Object payload;

    /**
     * Variant 0: list holds the group rows, and listenerList holds the values each row's group hex
     * id is looked up in with contains.
     */
    public MemberListItemComposable(List list, SnapshotStateList listenerList, AccountRepository accountRepository, boolean z) {
        this.variant = (byte) 0;
        this.payload = list;
        this.source = listenerList;
        this.accountRepository = accountRepository;
        this.readOnly = z;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3, Object obj4) {
        int i2 = 4;
        Object emptySlot = SlotDefaults.EMPTY;
        Unit unit = Unit.INSTANCE;
        Object obj5 = this.payload;
        boolean z = this.readOnly;
        Object obj6 = this.source;
        switch (this.variant) {
            case 0:
                LazyItemScope item = (LazyItemScope) obj;
                int intValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                SnapshotStateList listeners = (SnapshotStateList) obj6;
                int intValue3;
                // Bits 1 and 2 of the incoming flags describe the item scope. When the caller left
                // them zero the Composer is asked, adding 4 if the scope changed or 2 if not. The
                // index gets the same treatment in bits 4 and 5, with 32 or 16.
                if ((intValue2 & 6) == 0) {
                    intValue3 = intValue2 | (!composer.changed(item) ? 2 : i2);
                } else {
                    intValue3 = intValue2;
                }
                if ((intValue2 & 48) == 0) {
                    intValue3 |= composer.changed(intValue) ? 32 : 16;
                }
                // The first argument to shouldExecute is false only when the masked flags equal
                // 146, that is 2 (scope unchanged) + 16 (index unchanged) + 128, and bit 128 can
                // only come from the caller. Example: incoming 128 with both unchanged gives 146,
                // so a skip is possible. A changed scope gives 4 + 16 + 128 = 148, masked to 144,
                // so the body runs.
                if (composer.shouldExecute((intValue3 & 147) != 146, intValue3 & 1)) {
                    // The index must lie inside the payload list or List.get throws, and each
                    // entry pairs the chat row with the title string shown.
                    Pair keyedEntry = (Pair) ((List) obj5).get(intValue);
                    composer.startReplaceGroup(-584976664);
                    ChatListItem chatListItem = (ChatListItem) keyedEntry.getFirst();
                    String str = (String) keyedEntry.getSecond();
                    AppGroupRecordFfi appGroupRecordFfi = chatListItem.record;
                    String hex = appGroupRecordFfi.getGroupIdHex();
                    // A row counts as selected when any equal value to its group hex id is present
                    // in the shared list.
                    boolean contains = listeners.contains(hex);
                    Object[] formatArgs = new Object[1];
                    formatArgs[0] = chatListItem.memberCount;
                    String formattedStringRes = NotificationUiHelpers.getFormattedStringRes(R.string.members_count, formatArgs, composer);
                    String hex2 = appGroupRecordFfi.getGroupIdHex();
                    String avatar = appGroupRecordFfi.getAvatarUrl();
                    AppGroupRecordFfi appGroupRecordFfi2 = chatListItem.record;
                    ImageBitmap resolveGroupAvatar = ChatAppUtils.rememberGroupImage(this.accountRepository, appGroupRecordFfi2, null, composer, 8, 4);
                    boolean z3 = !z;
                    // The remembered click handler is rebuilt when the selection flag or the hex
                    // id changes, or when the slot still holds the empty marker on first use.
                    // Otherwise the same instance is reused across recompositions.
                    boolean changed = composer.changed(contains) | composer.changed(hex);
                    Object onClick = composer.rememberedValue();
                    if (changed || onClick == emptySlot) {
                        onClick = new SelectionCallback(contains, listeners, hex);
                        composer.updateRememberedValue(onClick);
                    }
                    Function0 function0 = (Function0) onClick;
                    ComposableLambda trailingContent = ComposableLambdaFactory.rememberComposableLambda(1357109524, new SelectionContent((byte) 2, contains), composer);
                    ChatComposablesKt.UserListItem(str, formattedStringRes, hex2, avatar, resolveGroupAvatar, false, null, null, z3, function0, null, null, trailingContent, composer, 0, 384, 3296);
                    // Each branch that opens a replace group closes it before returning, while the
                    // skip path calls skipToGroupEnd instead.
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                LazyItemScope item2 = (LazyItemScope) obj;
                int intValue4 = ((Number) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int intValue5 = ((Number) obj4).intValue();
                State state = (MutableState) obj6;
                int intValue6;
                if ((intValue5 & 6) == 0) {
                    intValue6 = intValue5 | (!composer2.changed(item2) ? 2 : i2);
                } else {
                    intValue6 = intValue5;
                }
                if ((intValue5 & 48) == 0) {
                    intValue6 |= composer2.changed(intValue4) ? 32 : 16;
                }
                if (composer2.shouldExecute((intValue6 & 147) != 146, intValue6 & 1)) {
                    Pair keyedEntry2 = (Pair) ((List) obj5).get(intValue4);
                    composer2.startReplaceGroup(-263821449);
                    ChatListItem chatListItem2 = (ChatListItem) keyedEntry2.getFirst();
                    String str2 = (String) keyedEntry2.getSecond();
                    AppGroupRecordFfi appGroupRecordFfi3 = chatListItem2.record;
                    // Single selection: the row is marked when its hex id equals the state's
                    // current value as judged by UiUtils.equalsNullSafe. Reading the state here
                    // ties the row to later selection changes.
                    boolean selected = UiUtils.equalsNullSafe(appGroupRecordFfi3.getGroupIdHex(), (String) state.getValue());
                    Object[] formatArgs2 = new Object[1];
                    formatArgs2[0] = chatListItem2.memberCount;
                    String formattedStringRes2 = NotificationUiHelpers.getFormattedStringRes(R.string.members_count, formatArgs2, composer2);
                    String hex3 = appGroupRecordFfi3.getGroupIdHex();
                    String avatar2 = appGroupRecordFfi3.getAvatarUrl();
                    AppGroupRecordFfi appGroupRecordFfi4 = chatListItem2.record;
                    ImageBitmap resolveGroupAvatar2 = ChatAppUtils.rememberGroupImage(this.accountRepository, appGroupRecordFfi4, null, composer2, 8, 4);
                    boolean z4 = !z;
                    // Unlike variant 0, the handler is keyed only on the ChatListItem instance
                    // through changedInstance. It is rebuilt only for a different item object or
                    // an empty slot.
                    boolean itemChanged = composer2.changedInstance(chatListItem2);
                    Object onClick2 = composer2.rememberedValue();
                    if (itemChanged || onClick2 == emptySlot) {
                        onClick2 = new DispatchTask(chatListItem2, state, (byte) 8);
                        composer2.updateRememberedValue(onClick2);
                    }
                    Function0 function02 = (Function0) onClick2;
                    ComposableLambda trailingContent2 = ComposableLambdaFactory.rememberComposableLambda(509981411, new SelectionContent((byte) 3, selected), composer2);
                    ChatComposablesKt.UserListItem(str2, formattedStringRes2, hex3, avatar2, resolveGroupAvatar2, false, null, null, z4, function02, null, null, trailingContent2, composer2, 0, 384, 3296);
                    composer2.endReplaceGroup();
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            default:
                // Recipient rows use no Pair list: the entry comes straight from the
                // SnapshotStateList in source at this index, and payload is the callback for
                // RecipientContent.
                LazyItemScope items = (LazyItemScope) obj;
                int intValue7 = ((Number) obj2).intValue();
                Composer composer3 = (Composer) obj3;
                int intValue8 = ((Number) obj4).intValue();
                int i6;
                if ((intValue8 & 6) == 0) {
                    i6 = intValue8 | (!composer3.changed(items) ? 2 : i2);
                } else {
                    i6 = intValue8;
                }
                if ((intValue8 & 48) == 0) {
                    i6 |= composer3.changed(intValue7) ? 32 : 16;
                }
                // Same skip rule as the group branches, written as an early return.
                if (!composer3.shouldExecute((i6 & 147) != 146, i6 & 1)) {
                    composer3.skipToGroupEnd();
                    return unit;
                }
                RecipientEntry recipientEntry = (RecipientEntry) ((SnapshotStateList) obj6).get(intValue7);
                composer3.startReplaceGroup(-981242376);
                AccountRepository accountRepository3 = this.accountRepository;
                String strDisplayName = RecipientFormatter.displayName(recipientEntry, accountRepository3);
                String str3 = recipientEntry.id;
                // An abbreviation that StringUtils.isBlank reports blank becomes null before it
                // reaches UserListItem.
                String strAbbreviate = accountRepository3.abbreviate(str3);
                if (StringUtils.isBlank(strAbbreviate)) {
                    strAbbreviate = null;
                }
                // The subtitle comes from subtitleFor, given the entry and the repository's
                // contact name for the same id.
                String strSubtitleFor = RecipientFormatter.subtitleFor(recipientEntry, accountRepository3.getContactName(str3));
                ComposableLambda trailingContent3 = ComposableLambdaFactory.rememberComposableLambda(-1274393745, new RecipientContent(z, (Function1) obj5, recipientEntry, strDisplayName), composer3);
                // No click handler is passed and the ninth argument is a fixed false, so readOnly
                // reaches this row only through the trailing content.
                ChatComposablesKt.UserListItem(strDisplayName, strAbbreviate, str3, strSubtitleFor, null, false, null, null, false, null, null, null, trailingContent3, composer3, 0, 384, 4080);
                composer3.endReplaceGroup();
                return unit;
        }
    }

    /**
     * Variant 1: list holds the group rows, and mutableState holds the value each row's hex id is
     * compared with.
     */
    public MemberListItemComposable(List list, AccountRepository accountRepository, boolean z, MutableState mutableState) {
        this.variant = (byte) 1;
        this.payload = list;
        this.accountRepository = accountRepository;
        this.readOnly = z;
        this.source = mutableState;
    }

    /**
     * Variant 2: listenerList holds the RecipientEntry rows themselves, and function1 goes to each
     * row's trailing content.
     */
    public MemberListItemComposable(SnapshotStateList listenerList, AccountRepository accountRepository, boolean z, Function1 function1) {
        this.variant = (byte) 2;
        this.source = listenerList;
        this.accountRepository = accountRepository;
        this.readOnly = z;
        this.payload = function1;
    }
}
