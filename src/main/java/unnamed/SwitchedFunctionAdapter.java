/*
 * Packs many unrelated three-argument operations into one TriFunction class, choosing the
 * operation by the kind byte fixed at construction. Cases 0, 1 and 8 to 16 forward a Long, a
 * continuation callback and a Long to a polling or start function of the Marmot bindings or a
 * subscription class, and return its result. Cases 2 to 7 are composable slot bodies that take a
 * scope, a Composer and change flags, draw a header, spacer, text or item slot, and return Unit.
 * Any kind not listed, including 17 and negative values, falls through to the notifications poll.
 * Arguments are cast without checks, so a mismatched call throws ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import dev.ipf.marmotkit.ChatListSubscription;
import dev.ipf.marmotkit.ChatsSubscription;
import dev.ipf.marmotkit.Marmot;
import dev.ipf.marmotkit.NotificationsSubscription;
import dev.ipf.marmotkit.UniffiRustFutureContinuationCallback;
import dev.ipf.whitenoise.android.R;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.RowScope;

public final class SwitchedFunctionAdapter implements TriFunction {
    /**
     * Set once at construction; every invoke call on an instance runs the same branch.
     */
    public final byte kind;

    public SwitchedFunctionAdapter(byte b) {
        this.kind = b;
    }

    @Override // unnamed.TriFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Object invoke;
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                // The native poll cases return whatever the binding returns, and the composable
                // cases return Unit.
                invoke = ChatListSubscription.pollNextUpdateFuture((Long) obj, (UniffiRustFutureContinuationCallback) obj2, (Long) obj3);
                break;
            case 1:
                invoke = ChatsSubscription.pollNextFuture((Long) obj, (UniffiRustFutureContinuationCallback) obj2, (Long) obj3);
                break;
            case 2:
                LazyItemScope searchScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                // Throws a NullPointerException for a null scope; the scope is otherwise unused.
                searchScope.getClass();
                // Skipping is allowed only when the masked bits equal 16. For example, flags 16
                // may skip, while 17 or 0 draws the header.
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    // Draws the groups header for search results; the second string is passed as a
                    // fixed identifier and 48 as the change flags.
                    ChatListUi.SectionHeader(StringResources.getStringRes(R.string.chat_list_filter_groups, composer), "chat-list-search-groups-header", null, composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 3:
                LazyItemScope searchScope2 = (LazyItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int flags2 = (Integer) obj3;
                searchScope2.getClass();
                if (composer2.shouldExecute((flags2 & 0x11) != 16, flags2 & 1)) {
                    // The messages header reuses the notification channel's string resource for
                    // its title.
                    ChatListUi.SectionHeader(StringResources.getStringRes(R.string.notification_channel_messages, composer2), "chat-list-search-messages-header", null, composer2, 48);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 4:
                LazyItemScope searchScope3 = (LazyItemScope) obj;
                Composer composer3 = (Composer) obj2;
                int flags3 = (Integer) obj3;
                searchScope3.getClass();
                if (composer3.shouldExecute((flags3 & 0x11) != 16, flags3 & 1)) {
                    // Draws a spacer with default arguments between search sections.
                    SectionSpacers.Spacer(null, composer3, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 5:
                RowScope weigher = (RowScope) obj;
                Composer composer4 = (Composer) obj2;
                int flags4 = (Integer) obj3;
                weigher.getClass();
                if (composer4.shouldExecute((flags4 & 0x11) != 16, flags4 & 1)) {
                    // Draws the update-now label, leaving every text styling argument at its
                    // default.
                    TextComponents.Text(StringResources.getStringRes(R.string.app_update_now, composer4), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 262142);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 6:
                ItemSlot itemSlot = (ItemSlot) obj;
                Composer composer5 = (Composer) obj2;
                int flags5 = (Integer) obj3;
                itemSlot.getClass();
                // If bits 0x6 do not yet say whether itemSlot changed, the composer is asked, and
                // 4 (changed) or 2 (same) is ORed in.
                if ((flags5 & 6) == 0) {
                    flags5 |= composer5.changed(itemSlot) ? 4 : 2;
                }
                // Skipping needs the masked bits to equal 18. For example, an unchanged slot (2)
                // with 0x10 set and bit 1 clear gives 0x12 and may skip.
                if (composer5.shouldExecute((flags5 & 0x13) != 18, flags5 & 1)) {
                    // Passes on only the change bits that describe itemSlot.
                    SlotRenderer.render(itemSlot, composer5, flags5 & 0xe);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 7:
                RowScope weigher2 = (RowScope) obj;
                Composer composer6 = (Composer) obj2;
                int flags6 = (Integer) obj3;
                weigher2.getClass();
                // Draws nothing. When execution is allowed it just returns Unit, so this kind acts
                // as an empty slot body.
                if (!composer6.shouldExecute((flags6 & 0x11) != 16, flags6 & 1)) {
                    composer6.skipToGroupEnd();
                }
                invoke = unit;
                break;
            case 8:
                invoke = Marmot.pollSetRelayTelemetryRuntimeConfig((Long) obj, (UniffiRustFutureContinuationCallback) obj2, (Long) obj3);
                break;
            case 9:
                invoke = Marmot.relayHealth2((Long) obj, (UniffiRustFutureContinuationCallback) obj2, (Long) obj3);
                break;
            case 10:
                invoke = Marmot.pollCatchUpAccounts((Long) obj, (UniffiRustFutureContinuationCallback) obj2, (Long) obj3);
                break;
            case 11:
                invoke = Marmot.pollGroupMembers((Long) obj, (UniffiRustFutureContinuationCallback) obj2, (Long) obj3);
                break;
            case 12:
                invoke = Marmot.subscribeChatList2((Long) obj, (UniffiRustFutureContinuationCallback) obj2, (Long) obj3);
                break;
            case 13:
                invoke = Marmot.refreshProfile3((Long) obj, (UniffiRustFutureContinuationCallback) obj2, (Long) obj3);
                break;
            case 14:
                invoke = Marmot.pollSubscribeChats((Long) obj, (UniffiRustFutureContinuationCallback) obj2, (Long) obj3);
                break;
            case 15:
                invoke = Marmot.pollStart((Long) obj, (UniffiRustFutureContinuationCallback) obj2, (Long) obj3);
                break;
            case 16:
                invoke = Marmot.startSubscribeNotifications((Long) obj, (UniffiRustFutureContinuationCallback) obj2, (Long) obj3);
                break;
            default:
                // Reached by every kind not matched above.
                invoke = NotificationsSubscription.pollNextFuture((Long) obj, (UniffiRustFutureContinuationCallback) obj2, (Long) obj3);
                break;
        }
        return invoke;
    }
}
