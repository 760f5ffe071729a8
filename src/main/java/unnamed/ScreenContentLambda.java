package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import dev.ipf.whitenoise.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionBase;

/**
 * One class serves four lambda bodies, and variant picks which one runs (and, as a Function2, the bubble colour
 * page's two swatch rows, below). The argument types differ
 * per variant. Any value other than 0 to 2 takes the default branch.
 */
public final class ScreenContentLambda implements Function3, Function2, FunctionBase {
    public final byte variant;
    public final AccountRepository $viewModel;
    public final String groupId;
    public final AccountManager accounts;
    public final ThemeVariant themeVariant;
    public final String bubbleKey;
    /** The forward picker's bottom bar (variant 3): its back, its send, the chosen chats, the send confirmation, the sending account. */
    public final Function0 onBack;
    public final Function2 onSend;
    public final MutableState selection;
    public final MutableState confirmState;
    public final ScreenModel selectionState;

    public ScreenContentLambda(AccountRepository accountRepository, byte variant) {
        this.variant = variant;
        this.$viewModel = accountRepository;
        this.groupId = null;
        this.accounts = null;
        this.themeVariant = null;
        this.bubbleKey = null;
        this.onBack = null;
        this.onSend = null;
        this.selection = null;
        this.confirmState = null;
        this.selectionState = null;
    }

    /**
     * The bubble colour page's swatch rows (ScreenContentFactory, under MessageBubbleContent's "My messages" and
     * "Other messages" titles): variant 1 the colour of the account's own messages, 0 the others', for the theme
     * variant the page edits, in one chat (groupId) or in all (null). bubbleKey ("account:KEY:chat:ID" or
     * "account:KEY:global") keys the row's saved picker state.
     */
    public ScreenContentLambda(String groupId, AccountManager accounts, ThemeVariant themeVariant, String bubbleKey, byte variant) {
        this.variant = variant;
        this.$viewModel = null;
        this.groupId = groupId;
        this.accounts = accounts;
        this.themeVariant = themeVariant;
        this.bubbleKey = bubbleKey;
        this.onBack = null;
        this.onSend = null;
        this.selection = null;
        this.confirmState = null;
        this.selectionState = null;
    }

    /**
     * The forward picker's bottom bar (EditorComposable 4, in LayoutUtils2.container's row): ForwardSendBar.content with
     * the picker's back and send, its chosen chats, its send confirmation and its sending account (the picker's repository
     * and source chat are the screen's; the bar reads neither).
     */
    public ScreenContentLambda(Function0 onBack, Function2 onSend, MutableState selection, MutableState confirmState, ScreenModel selectionState,
            AccountRepository repository, String sourceGroupIdHex) {
        this.variant = 3;
        this.$viewModel = repository;
        this.groupId = sourceGroupIdHex;
        this.accounts = null;
        this.themeVariant = null;
        this.bubbleKey = null;
        this.onBack = onBack;
        this.onSend = onSend;
        this.selection = selection;
        this.confirmState = confirmState;
        this.selectionState = selectionState;
    }

    /**
     * The arity a function type's cast checks (as ItemContent's): 2 for the bubble colour rows (made with accounts),
     * 3 for the others; as a Function2 too, the class would pass for 2 only.
     */
    @Override
    public int getArity() {
        return this.accounts != null ? 2 : 3;
    }

    /**
     * A bubble colour row: the swatches with the colour kept now selected; a choice is saved through
     * ChatBubbleUiKt.saveBubbleColor, which the page's preview reads back.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        String groupId = this.groupId;
        AccountManager accounts = this.accounts;
        ThemeVariant themeVariant = this.themeVariant;
        BubbleSide side = this.variant == 1 ? BubbleSide.Mine : BubbleSide.Other;
        ThemeMode mode = ThemeMode.valueOf(themeVariant.name());
        Long current = groupId == null ? accounts.bubbleColor(mode, side) : accounts.chatBubbleColor(side, mode, groupId);
        boolean inputsChanged = composer.changed(groupId) | composer.changedInstance(accounts) | composer.changed(themeVariant.ordinal());
        Object remembered = composer.rememberedValue();
        if (inputsChanged || remembered == Composer.Companion.getEmpty()) {
            remembered = (Function1) color -> {
                ChatBubbleUiKt.saveBubbleColor(groupId, accounts, themeVariant, side, (Long) color);
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(remembered);
        }
        // The row sits in a padded column, as the page's other items (AccountSectionContent's preview).
        Modifier columnModifier = PaddingModifiers.paddingAll(Modifier.Companion, 16.0F);
        MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement2.spacedBy(12.0F), UiKit.START, composer, 6);
        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        Modifier materialized = ComposeNodes.materializeModifier(composer, columnModifier);
        Function0 factory = NodeFactories.CONSTRUCTOR;
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, columnPolicy);
        NodeUpdater.set(NodeSetters.SET_LOCALS, composer, locals);
        NodeUpdater.set(NodeSetters.SET_KEY_HASH, composer, Integer.valueOf(keyHash));
        NodeUpdater.initialize(composer);
        NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, materialized);
        ChatBubbleUiKt.ColorSwatchRow(current, (Function1) remembered, this.bubbleKey + ":" + side.name(), themeVariant, side.name(),
                R.string.bubble_color_swatch_content_description, composer, 0, 0);
        composer.endNode();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte variant = this.variant;
        AccountRepository accountRepository = this.$viewModel;
        Unit unit = Unit.INSTANCE;
        boolean skip = false;
        switch (variant) {
            case 0: {
                String key = (String) obj;
                Composer composer = (Composer) obj2;
                ((Integer) obj3).intValue();
                composer.startReplaceGroup(-1067486523);
                AccountActionColors themeColors = ChatSupport.rememberThemeColors(0, composer, accountRepository, key);
                composer.endReplaceGroup();
                return themeColors;
            }
            case 1: {
                AnimatedVisibilityScope contentScope = (AnimatedVisibilityScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    boolean changedInstance = composer.changedInstance(accountRepository);
                    Object rememberedValue = composer.rememberedValue();
                    // The sheet handler is rebuilt only when the repository instance changes.
                    if (changedInstance || rememberedValue == iq1.a) {
                        rememberedValue = new SettingsActionHandler(accountRepository, (byte) 0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ModalSheetHost.show(null, null, null, (Function1) rememberedValue, composer, 0, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                AnimatedVisibilityScope contentScope = (AnimatedVisibilityScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                if (composer.shouldExecute((intValue & 17) != 16 ? true : skip, intValue & 1)) {
                    MediaAutoDownloadSectionsKt.showConfirmationDialog(accountRepository, composer, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                RowScope row = (RowScope) obj;
                Composer composer = (Composer) obj2;
                ForwardSendBar.content(row, this.onBack, this.onSend, this.selection, this.confirmState, (SelectionState) this.selectionState,
                        composer, 0);
                return unit;
            }
            default: {
                String conversationLabel = (String) obj;
                // In the default branch, all three arguments must be Strings (or null) or the
                // casts throw.
                String accountHex = (String) obj2;
                String third = (String) obj3;
                AccountRepository repository = this.$viewModel;
                // The mute update is handed off on the repository's background scope, and Unit is
                // returned right after the hand-off.
                xp2.V(repository.backgroundScope, null, null, new ChatMuteUpdater(repository, conversationLabel, accountHex, third, null, (byte) 0), 3);
                return unit;
            }
        }
    }
}
