/*
 * A composable content lambda that draws one of two layouts. The variant is fixed by whichever
 * constructor ran, and the Object fields are cast back according to that variant. Variant 0 lays
 * out a scrollable, centred column for one chat: the avatar, the bold display name, an optional
 * text button, optional details, an optional error line, and a row holding the main button and an
 * optional reset button. Variant 1 remembers a ConversationContentBuilder built from all its
 * states and passes it as the content of ModalSheetHost.ModalSheet. invoke ignores its first
 * argument, takes the Composer second and the Compose changed mask third.
 */
package unnamed;

import androidx.compose.ui.platform.ClipboardManager;

import android.content.Context;

import java.io.Serializable;
import java.util.Locale;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.foundation.ScrollState;

public final class ChatScreenContent implements Function3 {

    /**
     * 0 from the first constructor, 1 from the second. invoke draws the second layout for any
     * value other than 0.
     */
    public final byte variant;
    /**
     * Holds a ScrollState in variant 0 and a State, read as searchState, in variant 1.
     */
    public final Object scope;
    public final AccountManager repository;
    /**
     * Holds the chat id in both variants. The account manager resolves the display name and avatar
     * URL from it.
     */
    public final String title;
    /**
     * In variant 0 this String is the text that decides whether the text button appears and
     * whether the main button is enabled. In variant 1 it holds a Locale.
     */
    public final Serializable subtitle;
    public final Object binaryData;
    public final Object sheet;
    public final MutableState banner;
    public final MutableState menu;
    /**
     * Holds an Android Context in variant 0 and a MutableState in variant 1.
     */
    public final Object context;
    public final Object language;
    /**
     * In variant 0 this adds the reset button to the row. In variant 1 it is one of the keys of
     * the remembered builder.
     */
    public final boolean expanded;
    public final MutableState query;

    public ChatScreenContent(ScrollState scope, AccountManager repository, String title, String subtitle, ClipboardManager binaryData,
            SheetState sheet, MutableState banner, MutableState menu, Context context, String language, boolean expanded,
            MutableState query) {
        this.variant = 0;
        this.scope = scope;
        this.repository = repository;
        this.title = title;
        this.subtitle = subtitle;
        this.binaryData = binaryData;
        this.sheet = sheet;
        this.banner = banner;
        this.menu = menu;
        this.context = context;
        this.language = language;
        this.expanded = expanded;
        this.query = query;
    }

    public ChatScreenContent(MutableState banner, MutableState menu, MutableState query, MutableState context, State scope,
            State binaryData, State sheet, LanguageState language, AccountManager repository, String title,
            Locale subtitle, boolean expanded) {
        this.variant = 1;
        this.scope = scope;
        this.subtitle = subtitle;
        this.expanded = expanded;
        this.language = language;
        this.title = title;
        this.repository = repository;
        this.binaryData = binaryData;
        this.sheet = sheet;
        this.banner = banner;
        this.menu = menu;
        this.query = query;
        this.context = context;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        Unit unit = Unit.INSTANCE;
        Object empty = ComposerSlots.EMPTY;
        switch (this.variant) {
            case 0: {
                ScrollState dispatcher = (ScrollState) this.scope;
                String text = (String) this.subtitle;
                ClipboardManager colorScheme = (ClipboardManager) this.binaryData;
                SheetState sheetState = (SheetState) this.sheet;
                Context androidContext = (Context) this.context;
                String languageTag = (String) this.language;
                Composer composer = (Composer) object2;
                int intValue = (Integer) object3;
                // The mask test means that with mask 16 the flag passed is false, while with 17 or
                // 0 it is true. When shouldExecute answers false, the group is skipped and the
                // earlier output is kept.
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    UiModifierRoot root = UiModifierRoot.INSTANCE;
                    // The chain runs fillMaxWidth, then verticalScroll driven by dispatcher, then
                    // 24 padding. The padding comes after the scroll, so it lies inside the
                    // scrolled content.
                    Modifier columnModifier = PaddingModifiers.padding(ScrollModifiers.verticalScroll(
                            SizeModifiers.fillMaxWidth(root, 1.0F), dispatcher, true, 12), 24.0F);
                    Alignment.Horizontal centerHorizontally = Alignments.CENTER_HORIZONTALLY;
                    MeasurePolicy columnPolicy = ColumnPolicies.measurePolicy(
                            Arrangement2.spacedBy(16.0F), centerHorizontally, composer, 54);
                    // The composite key hash is folded from long to int. It is set on the node
                    // together with the locals and the materialized modifier once the node exists.
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = UiUtils.materializeModifier(composer, columnModifier);
                    composer.startReusableNode();
                    boolean inserting = composer.getInserting();
                    Function0 factory = NodeFactories.CONSTRUCTOR;
                    // In the first composition the node is built with NodeFactories.CONSTRUCTOR.
                    // On recomposition the existing node is reused and only updated by the setters
                    // that follow.
                    if (inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                    NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                    Function2 setLocals = NodeSetters.SET_LOCALS;
                    NodeUpdater.set(setLocals, composer, locals);
                    Integer keyHash = hashCode;
                    Function2 setKeyHash = NodeSetters.SET_KEY_HASH;
                    NodeUpdater.set(setKeyHash, composer, keyHash);
                    NodeUpdater.commit(composer);
                    Function2 setModifier = NodeSetters.SET_MODIFIER;
                    NodeUpdater.set(setModifier, composer, materialized);
                    AccountManager accountManager = this.repository;
                    String chatId = this.title;
                    // The avatar and the name text both call displayName for the same chat id. The
                    // avatar size is 120.
                    AvatarView.Avatar(accountManager.displayName(chatId), chatId, 120.0F, accountManager.getAvatarUrl(chatId), null,
                            composer, 384, 16);
                    String name = accountManager.displayName(chatId);
                    ProvidableCompositionLocal themeLocal = ThemeLocals.LOCAL_THEME;
                    TextStyle nameStyle = ((ThemeHolder) composer.consume(themeLocal)).typography.titleStyle;
                    TextComposables.Text(name, null, 0L, 0L, FontWeights.BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, nameStyle,
                            composer, 1572864, 0, 131006);
                    // The two branches use different group keys, so the slot table tells the
                    // with-button layout apart from the empty one.
                    if (!StringChecks.isBlank(text)) {
                        composer.startReplaceGroup(-647245117);
                        // The click action is rebuilt only when the clipboard manager instance or
                        // the text changes. Otherwise the remembered one is reused. A first
                        // composition finds the EMPTY marker and builds it.
                        boolean changed = composer.changedInstance(colorScheme) | composer.changed(text);
                        Object remembered = composer.rememberedValue();
                        MutableState bannerState = this.banner;
                        if (changed || remembered == empty) {
                            remembered = new StateClickAction(colorScheme, text, bannerState, (byte) 24);
                            composer.updateRememberedValue(remembered);
                        }
                        ButtonComposables.TextButton((Function0) remembered, null, false, null, null, null, null, null,
                                ComposableLambdaFactory.composableLambda(1358607586, new StateContent(text, bannerState, (byte) 27),
                                        composer),
                                composer, 805306368, 510);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-646776149);
                        composer.endReplaceGroup();
                    }
                    // Different keys for the present and absent cases keep the details slot
                    // separate from the empty group. The single endReplaceGroup below closes
                    // whichever group was opened.
                    if (sheetState == null) {
                        composer.startReplaceGroup(-646756093);
                    } else {
                        composer.startReplaceGroup(-646756092);
                        DetailsView.Details(0, 2, composer, sheetState.details, null);
                    }
                    composer.endReplaceGroup();
                    MutableState menuState = this.menu;
                    // A non-null value in menu is shown as a line of text in the theme's error
                    // colour. Null shows nothing.
                    String value = (String) menuState.getValue();
                    if (value == null) {
                        composer.startReplaceGroup(-646693039);
                    } else {
                        composer.startReplaceGroup(-646693038);
                        TextComposables.Text(value, null, ((ThemeHolder) composer.consume(themeLocal)).colors.error, 0L, null, null,
                                0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138);
                    }
                    composer.endReplaceGroup();
                    // The inner row repeats the node protocol used for the column: start a
                    // reusable node, create or reuse it, then set the policy, locals, key hash and
                    // modifier.
                    Modifier rowModifier = SizeModifiers.fillMaxWidth(root, 1.0F);
                    MeasurePolicy rowPolicy = RowPolicies.measurePolicy(Arrangement2.spacedBy(12.0F),
                            Alignments.CENTER_VERTICALLY, composer, 6);
                    int rowHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = UiUtils.materializeModifier(composer, rowModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                    NodeUpdater.set(setLocals, composer, rowLocals);
                    Formatter2.setKeyHash(rowHashCode, composer, setKeyHash, composer);
                    NodeUpdater.set(setModifier, composer, rowMaterialized);
                    // The same blank test as the text button, so an empty subtitle shows a
                    // disabled main button.
                    boolean enabled = !StringChecks.isBlank(text);
                    if (!(1.0F > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    // With the constant weight 1.0 the positive check passes and the clamp leaves
                    // 1.0, so the button fills its share of the row.
                    LayoutWeight weight = new LayoutWeight(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                    // OpenAction is rebuilt when the sheet state or context instance changes, or
                    // when the text or language tag changes by equality.
                    boolean changed = composer.changedInstance(sheetState) | composer.changed(text)
                            | composer.changedInstance(androidContext) | composer.changed(languageTag);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        OpenAction openAction = new OpenAction(sheetState, text, androidContext, languageTag, (byte) 28);
                        composer.updateRememberedValue(openAction);
                        remembered = openAction;
                    }
                    ButtonComposables.Button((Function0) remembered, weight, enabled, null, null, null, null, ButtonContents.PRIMARY,
                            composer, 805306368, 504);
                    if (this.expanded) {
                        composer.startReplaceGroup(1736656433);
                        Object resetRemembered = composer.rememberedValue();
                        // Built only when the slot is empty and never rebuilt afterwards, so it
                        // keeps the menu and query states it captured first.
                        if (resetRemembered == empty) {
                            resetRemembered = new ResetAction(menuState, this.query, (byte) 25);
                            composer.updateRememberedValue(resetRemembered);
                        }
                        Function0 onReset = (Function0) resetRemembered;
                        if (!(1.0F > 0.0)) {
                            Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                        }
                        ButtonComposables.TextButton(onReset, new LayoutWeight(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true),
                                false, null, null, null, null, null, ButtonContents.SECONDARY, composer, 805306374, 508);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1737138855);
                        composer.endReplaceGroup();
                    }
                    // These two calls close the row and then the column, matching the two
                    // startReusableNode calls in reverse order.
                    composer.endNode();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                State searchState = (State) this.scope;
                Locale locale = (Locale) this.subtitle;
                LanguageState languageState = (LanguageState) this.language;
                State firstFlag = (State) this.binaryData;
                State secondFlag = (State) this.sheet;
                MutableState extraState = (MutableState) this.context;
                Composer composer = (Composer) object2;
                int intValue = (Integer) object3;
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    // States and strings are compared by equality. The language state and the
                    // account manager are compared by instance. Any change rebuilds the builder
                    // that fills the sheet.
                    boolean changed = composer.changed(searchState) | composer.changed(locale);
                    boolean isExpanded = this.expanded;
                    boolean changed2 = changed | composer.changed(isExpanded) | composer.changedInstance(languageState);
                    String chatId = this.title;
                    boolean changed3 = changed2 | composer.changed(chatId);
                    AccountManager accountManager = this.repository;
                    boolean changed4 = changed3 | composer.changedInstance(accountManager) | composer.changed(firstFlag)
                            | composer.changed(secondFlag);
                    Object remembered = composer.rememberedValue();
                    if (changed4 || remembered == empty) {
                        remembered = new ConversationContentBuilder(this.banner, this.menu, this.query, extraState, searchState,
                                firstFlag, secondFlag, languageState, accountManager, chatId, locale, isExpanded);
                        composer.updateRememberedValue(remembered);
                    }
                    // The remembered builder is passed as the sheet's content lambda.
                    ModalSheetHost.ModalSheet(null, null, null, (Function1) remembered, composer, 0, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
