/*
 * Builds an account summary section inside a lazy list. The object captures account data, an
 * AccountManager, a ClipboardManager, a ThemeState and many MutableState holders when it is built.
 * When invoked with the list scope, it calls ChatViewModel.sendMessage up to three times in a
 * fixed order. First comes a header built from the summary and the first group of states, then a
 * MediaSaver.SAVE_FILE_KEY call made only when the summary is non-null, and last an actions
 * content built from the remaining states. The onSelect state goes to both the header and the
 * actions content.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.ClipboardManager;
import dev.ipf.marmotkit.AccountSummaryFfi;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AccountSummaryContent implements Function1 {

    public final AccountSummaryFfi summary;
    public final AccountManager actions;
    public final String accountId;
    public final String displayName;
    public final boolean isSelected;
    public final boolean isLoading;
    public final String avatarUrl;
    public final ClipboardManager navigator;
    public final MutableState onSelect;
    public final MutableState onRemove;
    public final MutableState onEdit;
    public final MutableState onRefresh;
    public final MutableState onCopy;
    public final MutableState onShare;
    public final MutableState onBack;
    public final boolean isCompact;
    public final MutableState onOpen;
    public final boolean showBalance;
    public final ThemeState theme;
    public final MutableState onMore;
    public final MutableState onSettings;
    public final MutableState onHelp;
    public final MutableState onDismiss;

    /**
     * Constructor parameters are not in field order. The ClipboardManager and ThemeState come
     * first. The twelve states map in turn to onSelect through onBack, then onOpen, then onMore
     * through onDismiss. The three strings map to accountId, displayName and avatarUrl, and the
     * four booleans to isSelected, isLoading, isCompact and showBalance.
     */
    public AccountSummaryContent(ClipboardManager colorScheme2, ThemeState themeState, MutableState mutableState22, MutableState mutableState23, MutableState mutableState24, MutableState mutableState25, MutableState mutableState26, MutableState mutableState27, MutableState mutableState28, MutableState mutableState29, MutableState mutableState210, MutableState mutableState211, MutableState mutableState212, MutableState mutableState213, AccountManager accountManager, AccountSummaryFfi accountSummaryFfi, String str, String str2, String str3, boolean z, boolean z2, boolean z3, boolean z4) {
        this.summary = accountSummaryFfi;
        this.actions = accountManager;
        this.accountId = str;
        this.displayName = str2;
        this.isSelected = z;
        this.isLoading = z2;
        this.avatarUrl = str3;
        this.navigator = colorScheme2;
        this.onSelect = mutableState22;
        this.onRemove = mutableState23;
        this.onEdit = mutableState24;
        this.onRefresh = mutableState25;
        this.onCopy = mutableState26;
        this.onShare = mutableState27;
        this.onBack = mutableState28;
        this.isCompact = z3;
        this.onOpen = mutableState29;
        this.showBalance = z4;
        this.theme = themeState;
        this.onMore = mutableState210;
        this.onSettings = mutableState211;
        this.onHelp = mutableState212;
        this.onDismiss = mutableState213;
    }

    @Override
    public final Object invoke(Object t) {
        // The argument must be the lazy list's scope; any other type throws ClassCastException.
        LazyListScope stickyHeader = (LazyListScope) t;
        AccountSummaryFfi summary = this.summary;
        // The header receives the summary as read here, which may be null, along with the identity
        // fields, the ClipboardManager and the first six states.
        AccountSummaryHeaderContent header = new AccountSummaryHeaderContent(summary, this.actions, this.accountId, this.displayName, this.isSelected, this.isLoading, this.avatarUrl, this.navigator, this.onSelect, this.onRemove, this.onEdit, this.onRefresh, this.onCopy, this.onShare);
        ChatViewModel.sendMessage(stickyHeader, null, new ComposableLambdaImpl(-279613085, true, header), 3);
        // Only a non-null summary causes this middle call, so with a null summary the header call
        // is followed directly by the actions call.
        if (summary != null) {
            ChatViewModel.sendMessage(stickyHeader, null, MediaSaver.SAVE_FILE_KEY, 3);
        }
        // The actions content also gets the possibly null summary and the same onSelect holder as
        // the header, so both read and write one shared state.
        AccountSummaryActionsContent item = new AccountSummaryActionsContent(this.onSelect, this.onBack, this.isCompact, this.onOpen, this.showBalance, this.theme, this.onMore, this.onSettings, summary, this.onHelp, this.onDismiss, (byte) 0);
        ChatViewModel.sendMessage(stickyHeader, null, new ComposableLambdaImpl(-925699572, true, item), 3);
        return Unit.INSTANCE;
    }
}
