/*
 * Fills a ListScope with composable rows in a fixed order, adding some rows only when their data
 * is present. A title row always comes first. A member header follows only with showHeader set and
 * members present, and a voice row follows only when the resolution read from
 * viewModel.indexCounter has options or a key. Two toggle rows are always added, and a last row
 * appears when settingsState's TtsToggle is enabled. The order of the item calls is the order of
 * the rows in the list.
 */
package unnamed;

import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class ConversationContentBuilder implements Function1 {
    public final boolean showHeader;
    public final ChatUiState uiState;
    public final AccountManager viewModel;
    public final State titleState;
    public final Locale locale;
    public final MutableState titleText;
    public final String subtitle;
    public final MutableState avatarState;
    public final MutableState actionState;
    public final State membersState;
    public final State settingsState;
    public final MutableState onSettingsClick;

    public ConversationContentBuilder(MutableState mutableState2, MutableState mutableState22, MutableState mutableState23, MutableState mutableState24, State booleanState, State booleanState2, State booleanState3, ChatUiState chatUiState, AccountManager accountManager, String str, Locale locale, boolean z) {
        this.showHeader = z;
        this.uiState = chatUiState;
        this.viewModel = accountManager;
        this.titleState = booleanState;
        this.locale = locale;
        this.titleText = mutableState2;
        this.subtitle = str;
        this.avatarState = mutableState22;
        this.actionState = mutableState23;
        this.membersState = booleanState2;
        this.settingsState = booleanState3;
        this.onSettingsClick = mutableState24;
    }

    @Override
    public final Object invoke(Object obj) {
        ListScope listScope;
        ListScope listScope2 = (ListScope) obj;
        AccountManager accountManager = this.viewModel;
        MutableState chatState2 = accountManager.indexCounter;
        listScope = listScope2;
        AccountManager accountManager2 = accountManager;
        // Always the first row, built from titleState, locale and titleText.
        listScope.item(new ComposableLambdaImpl(1949304167, true, new SettingsScreenLambda(this.titleState, this.locale, this.titleText, (byte) 21)));
        // Both conditions must hold; with showHeader set but an empty member list, no header row
        // is added.
        if (this.showHeader && !this.uiState.members.isEmpty()) {
            listScope.item(new ComposableLambdaImpl(1102483714, true, new SettingsScreenLambda(this.uiState, this.subtitle, this.avatarState, (byte) 22)));
        }
        // Any one of the three conditions suffices; for example, empty options with a non-null
        // requestedKey still add the row. The values are read when this builder runs, so the
        // choice reflects the state at that moment.
        if (!((TtsVoiceResolution) chatState2.getValue()).options.isEmpty() || ((TtsVoiceResolution) chatState2.getValue()).effectiveKey != null || ((TtsVoiceResolution) chatState2.getValue()).requestedKey != null) {
            listScope.item(new ComposableLambdaImpl(1056742073, true, new ChatActionsLambda(accountManager2, this.actionState, (byte) 4)));
        }
        listScope.item(new ComposableLambdaImpl(-1192588834, true, new AppStateToggleContent(accountManager2, this.membersState, (byte) 0)));
        listScope.item(new ComposableLambdaImpl(-359658273, true, new AppStateToggleContent(accountManager2, this.settingsState, (byte) 1)));
        // The same settingsState feeds the second toggle row above and also decides whether this
        // extra row follows it.
        if (((TtsToggle) this.settingsState.getValue()).enabled) {
            listScope.item(new ComposableLambdaImpl(1889672634, true, new ToggleLambda(this.settingsState, this.onSettingsClick)));
        }
        return Unit.INSTANCE;
    }
}
