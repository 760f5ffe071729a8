package unnamed;

import dev.ipf.marmotkit.AccountSummaryFfi;

/**
 * Emits the account list content in a fixed order: the header, then an extra entry only when a
 * summary exists, then the actions block.
 */
public final class AccountSummaryContent implements Function1 {

    public final AccountSummaryFfi summary;
    public final AccountManager actions;
    public final String accountId;
    public final String displayName;
    public final boolean isSelected;
    public final boolean isLoading;
    public final String avatarUrl;
    public final ColorScheme2 navigator;
    public final MutableState2 onSelect;
    public final MutableState2 onRemove;
    public final MutableState2 onEdit;
    public final MutableState2 onRefresh;
    public final MutableState2 onCopy;
    public final MutableState2 onShare;
    public final MutableState2 onBack;
    public final boolean isCompact;
    public final MutableState2 onOpen;
    public final boolean showBalance;
    public final ThemeState theme;
    public final MutableState2 onMore;
    public final MutableState2 onSettings;
    public final MutableState2 onHelp;
    public final MutableState2 onDismiss;

    /**
     * Parameter order differs from field order; for example, the first argument is stored in
     * navigator and the last four booleans are isSelected, isLoading, isCompact and showBalance.
     * Callers must match positions exactly.
     */
    public AccountSummaryContent(ColorScheme2 colorScheme2, ThemeState themeState, MutableState2 mutableState22, MutableState2 mutableState23, MutableState2 mutableState24, MutableState2 mutableState25, MutableState2 mutableState26, MutableState2 mutableState27, MutableState2 mutableState28, MutableState2 mutableState29, MutableState2 mutableState210, MutableState2 mutableState211, MutableState2 mutableState212, MutableState2 mutableState213, AccountManager accountManager, AccountSummaryFfi accountSummaryFfi, String str, String str2, String str3, boolean z, boolean z2, boolean z3, boolean z4) {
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
        // The argument must be a ChatViewModel; any other type throws ClassCastException.
        ChatViewModel stickyHeader = (ChatViewModel) t;
        AccountSummaryFfi summary = this.summary;
        AccountSummaryHeaderContent header = new AccountSummaryHeaderContent(summary, this.actions, this.accountId, this.displayName, this.isSelected, this.isLoading, this.avatarUrl, this.navigator, this.onSelect, this.onRemove, this.onEdit, this.onRefresh, this.onCopy, this.onShare);
        ChatViewModel.sendMessage(stickyHeader, null, new ComposableLambda4(-279613085, true, header), 3);
        // This middle entry is added only for a non-null summary. The actions block below still
        // receives the summary, which may be null.
        if (summary != null) {
            ChatViewModel.sendMessage(stickyHeader, null, MediaSaver.SAVE_FILE_KEY, 3);
        }
        // onSelect is passed to both the header and the actions, so both share one state.
        AccountSummaryActionsContent item = new AccountSummaryActionsContent(this.onSelect, this.onBack, this.isCompact, this.onOpen, this.showBalance, this.theme, this.onMore, this.onSettings, summary, this.onHelp, this.onDismiss, (byte) 0);
        ChatViewModel.sendMessage(stickyHeader, null, new ComposableLambda4(-925699572, true, item), 3);
        return Unit.INSTANCE;
    }
}
