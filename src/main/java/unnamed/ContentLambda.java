/*
 * Compose content lambdas whose behaviour is picked by a mode byte and by which invoke form runs.
 * The three-argument form (scope, composer, changed flags) mostly draws the stored text through
 * TextComposables.b; some modes add theme styling, a size cap, a tooltip wrapper or a nested
 * lambda. The two-argument form (composer, changed) draws a rejoin button, composes
 * EmojiActionButton again, or draws a shared contact's card body, using the fields set by the
 * matching constructor. The four-argument form runs a stored item content. Each constructor fills
 * only its own fields, and the rest stay null, false or zero.
 */
package unnamed;

import dev.ipf.whitenoise.android.R;
import androidx.compose.material3.TooltipScope;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import dev.ipf.marmotkit.GroupRejoinInvitationFfi;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.Modifier;

public final class ContentLambda implements Function3, Function2, kotlin.jvm.functions.Function4 {
    /**
     * Selects the branch in the two- and three-argument forms; the two-argument form checks for 22
     * and 21 and treats any other value as a rejoin button, where 0 picks the confirm label and
     * anything else the decline label.
     */
    public final byte mode;
    /**
     * Drawn by most three-argument modes; modes 4 and 16 test it for null to choose a fallback,
     * and every constructor but the first leaves it null.
     */
    public final String text;

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        byte mode = this.mode;
        String text = this.text;
        // Written into the scope's flag bits when the scope compares equal to the last
        // composition, against 4 when it changed.
        int n = 2;
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0: {
                Weigher scope = (Weigher) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                scope.getClass();
                // The body runs unless the bits of flags under mask 0x11 read exactly 16 and the
                // composer may skip; flags & 1 goes along as the force bit. For example flags 16
                // may be skipped, while 17 or 0 always draw.
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    // Draws the text alone; every other argument stays at its empty value, so the
                    // text gets the default style and color.
                    TextComposables.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    return unit;
                }
                // Skipping keeps what the last composition drew for this group.
                composer.skipToGroupEnd();
                return unit;
            }
            // Modes 1, 2, 3, 6, 10, 11, 13, 19, 20 and the default branch repeat mode 0 line for
            // line.
            case 1: {
                Weigher scope = (Weigher) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    TextComposables.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 2: {
                Weigher scope = (Weigher) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    TextComposables.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 3: {
                Weigher scope = (Weigher) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    TextComposables.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 4: {
                // Mode 4 expects a SettingsLambda as its scope instead of a Weigher.
                SettingsLambda scope = (SettingsLambda) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    // Here the text is only tested for null and never drawn: null shows the
                    // no-active-account string, any other value the subtitle string.
                    TextComposables.b(NotificationUiHelpers.getStringRes(text == null ? R.string.action_color_no_active_account : R.string.action_color_subtitle, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 5: {
                SettingsLambda scope = (SettingsLambda) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    // Mode 5 draws the text with a style and a color both read from the theme
                    // holder, instead of the defaults mode 0 leaves.
                    TextStyle textStyle = ((ThemeHolder) composer.consume(ComposeLocals.localThemeHolder)).b.k;
                    long color = ((ThemeHolder) composer.consume(ComposeLocals.localThemeHolder)).a.s;
                    TextComposables.b(text, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131066);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 6: {
                Weigher scope = (Weigher) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    TextComposables.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 7: {
                TooltipScope scope = (TooltipScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                scope.getClass();
                // The scope's bits (mask 6) are worked out only when the caller left them unknown:
                // bit 8 picks instance comparison over equality, and the result sets 4 for changed
                // or n (2) for same.
                if ((flags & 6) == 0) {
                    flags |= ((flags & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : n;
                }
                // With flags 16 and an unchanged scope, flags become 18 and 18 & 0x13 is 18, so
                // the body may be skipped; a changed scope gives 20, and 20 & 0x13 is 16, so it
                // draws.
                if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
                    // Only the scope's own bits (flags & 0xE) are passed on; the text reaches the
                    // nested SettingsPreviewLambda built in mode 22.
                    UiComposables.c(scope, null, 0.0f, null, null, 0.0f, ComposableLambdaFactory.E(1454950122, new SettingsPreviewLambda(text, (byte) 22), composer), composer, flags & 0xE);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 8: {
                TooltipScope scope = (TooltipScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                if ((flags & 6) == 0) {
                    flags |= ((flags & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : n;
                }
                if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
                    final String str = text;
                    // Unlike mode 7, the text goes to UiComposables.b directly and also to the
                    // nested SettingsPreviewLambda in mode 24.
                    UiComposables.b(scope, str, null, 0.0f, null, 0L, 0L, ComposableLambdaFactory.E(1330618970, new SettingsPreviewLambda(str, (byte) 24), composer), composer, flags & 0xE);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 9: {
                MeasureState scope = (MeasureState) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                scope.getClass();
                if ((flags & 6) == 0) {
                    // Mode 9 compares the scope by equality only, without the instance check of
                    // the tooltip modes.
                    flags |= (composer.changed(scope) ? 4 : n);
                }
                if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
                    // Despite its name, this holds the font scale of the current Density.
                    final float density = ((Density) composer.consume(TtsCompositionKeys.h)).getFontScale();
                    final TextStyle textStyle = ((ThemeHolder) composer.consume(ComposeLocals.localThemeHolder)).b.e;
                    // The available size that both caps are taken from.
                    final float size = scope.d();
                    textStyle.getClass();
                    // font size and line height are capped at 85% of the available size
                    final float limit = size * 0.85f;
                    // The text style's size is multiplied by the font scale before the cap: if
                    // scope.d() gives 20 the limit is 17, so a size of 16 at scale 1.5 becomes 24
                    // and is cut to 17.
                    final long scaledFontSize = UnitUtils.d(4294967296L, Math.min(limit, SizeUtils.c(TextStyleUnits.fontSize(textStyle)) * density));
                    UnitUtils.a(scaledFontSize);
                    // The capped value is divided back by the font scale (17 / 1.5 is about 11.33
                    // in the example), keeping the upper bits of the scaled value, so once the
                    // scale is applied again it is no larger than the limit.
                    final long fontSize = UnitUtils.d(scaledFontSize & 0xff00000000L, SizeUtils.c(scaledFontSize) / density);
                    // The line height goes through the same multiply, cap and divide as the font
                    // size.
                    final long scaledLineHeight = UnitUtils.d(4294967296L, Math.min(limit, SizeUtils.c(TextStyleUnits.lineHeight(textStyle)) * density));
                    UnitUtils.a(scaledLineHeight);
                    final long lineHeight = UnitUtils.d(scaledLineHeight & 0xff00000000L, SizeUtils.c(scaledLineHeight) / density);
                    Object unspecifiedFontSize = SizeUtils.b;
                    Object unspecifiedLineHeight = SizeUtils.b;
                    // Passes the capped font size and line height together with the theme style,
                    // so both caps take effect over the style's own values.
                    TextComposables.b(text, null, 0L, fontSize, null, null, 0L, null, lineHeight, 0, false, 1, 0, null, textStyle, composer, 0, 24576, 112622);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 10: {
                Weigher scope = (Weigher) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    TextComposables.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 11: {
                Weigher scope = (Weigher) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    TextComposables.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 12: {
                Weigher scope = (Weigher) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    TextComposables.b(Formatter2.m(text, " \u00d7"), null, 0L, 0L, null, null, 0L, u09.of(3), 0L, 0, false, 0, 0, null, null, composer, 0, 0, 261118);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 13: {
                Weigher scope = (Weigher) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    TextComposables.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 14: {
                TooltipScope scope = (TooltipScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                scope.getClass();
                if ((flags & 6) == 0) {
                    flags |= ((flags & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : n;
                }
                if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
                    // Mode 14 wraps the text in a ComposeSwitchLambda mode 10 and hands it to
                    // UiComposables.a together with the scope's bits.
                    UiComposables.a(scope, null, 0.0f, null, 0L, 0L, ComposableLambdaFactory.E(1700458352, new ComposeSwitchLambda(text, (byte) 10), composer), composer, flags & 0xE | 0x30000000, 255);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 15: {
                SettingsLambda scope = (SettingsLambda) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    // Mode 15 uses the scope only for its null check and puts the text inside a
                    // ComposeSwitchLambda mode 12 drawn by ScaffoldComposables.a.
                    ScaffoldComposables.a(null, ComposableLambdaFactory.E(252551342, new ComposeSwitchLambda(text, (byte) 12), composer), composer, 48, 1);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 16: {
                ModifierFactory scope = (ModifierFactory) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    String stringRes;
                    // A null text falls back to the no-bio string; any other text is shown as it
                    // stands.
                    if (text == null) {
                        stringRes = StringFormatter.m(composer, -1947987545, R.string.profile_no_bio, composer, false);
                    }
                    else {
                        // Each branch opens and closes its own replace group with a distinct key,
                        // so the composer can tell which branch ran in the last composition.
                        composer.startReplaceGroup(-1947987824);
                        composer.endReplaceGroup();
                        stringRes = text;
                    }
                    long color;
                    // The color follows the same null test: the theme color for the fallback
                    // string, ColorUtils.g for real text.
                    if (text == null) {
                        composer.startReplaceGroup(-257942448);
                        color = ((ThemeHolder) composer.consume(ComposeLocals.localThemeHolder)).a.s;
                        composer.endReplaceGroup();
                    }
                    else {
                        composer.startReplaceGroup(-257824183);
                        composer.endReplaceGroup();
                        color = ColorUtils.g;
                    }
                    // Mode 16 is the only one here to pass a modifier, built from BaseModifier.X
                    // with 1.0f.
                    TextComposables.b(stringRes, PaddingModifiers.f(BaseModifier.X, 1.0f), color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 262136);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 17: {
                TooltipScope scope = (TooltipScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                if ((flags & 6) == 0) {
                    flags |= ((flags & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : n;
                }
                if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
                    final String str = text;
                    // Modes 17 and 18 follow mode 8 but nest a ComposeSwitchLambda in mode 20 or
                    // 21 instead of a SettingsPreviewLambda.
                    UiComposables.b(scope, str, null, 0.0f, null, 0L, 0L, ComposableLambdaFactory.E(660974002, new ComposeSwitchLambda(str, (byte) 20), composer), composer, flags & 0xE);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 18: {
                TooltipScope scope = (TooltipScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                if ((flags & 6) == 0) {
                    flags |= ((flags & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : n;
                }
                if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
                    final String str = text;
                    UiComposables.b(scope, str, null, 0.0f, null, 0L, 0L, ComposableLambdaFactory.E(-1253910984, new ComposeSwitchLambda(str, (byte) 21), composer), composer, flags & 0xE);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 19: {
                Weigher scope = (Weigher) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    TextComposables.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 20: {
                Weigher scope = (Weigher) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    TextComposables.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            // Any mode above 20 that reaches this form lands here and treats its scope as a
            // Weigher.
            default: {
                Weigher scope = (Weigher) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    TextComposables.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
        }
    }

    /**
     * Used by the three-argument modes; the caller's mode decides how the text is drawn.
     */
    public ContentLambda(final String text, final byte mode) {
        this.mode = mode;
        this.text = text;
    }

    /** A lazy list item's content over its item scope (ItemListBuilder.addItem's mode 2; the four-argument form). */
    public TriFunction itemContent;

    /**
     * Leaves text null; only the four-argument form reads itemContent.
     */
    public ContentLambda(TriFunction itemContent, byte mode) {
        this.mode = mode;
        this.text = null;
        this.itemContent = itemContent;
    }

    /**
     * The four-argument form, a lazy list item (scope, index, composer, changed): the item's content over the item
     * scope, whatever its index, as the lazy list's single item runs it.
     */
    @Override
    public final Object invoke(Object scope, Object index, Object composerArg, Object changedArg) {
        // The index is dropped and only the scope's bits of the changed flags (mask 0xE) are
        // passed on, with the composer as the second argument.
        itemContent.invoke(scope, composerArg, ((Integer) changedArg) & 0xE);
        return Unit.INSTANCE;
    }

    /** The dialog to close once a rejoin invitation is answered (the two-argument form's modes). */
    public Function0 onDismiss;
    /** The answer given the invitation: accept (mode 0) or decline (mode 1). */
    public Function1 onAnswer;
    /**
     * Handed to onAnswer on each tap of the rejoin or not-now button.
     */
    public GroupRejoinInvitationFfi invitation;
    /** Whether an answer is being sent: the button waits meanwhile. */
    public boolean busy;

    /**
     * The rejoin dialog's two buttons (GroupRecoveryUi.RejoinInvitationCard's confirm and dismiss slots): mode 0 is
     * the rejoin button, mode 1 the not-now button; a tap answers the invitation and closes the dialog.
     */
    public ContentLambda(Function0 onDismiss, Function1 onAnswer, GroupRejoinInvitationFfi invitation, boolean busy, byte mode) {
        // Any mode here other than 0 shows the decline label, since the two-argument form tests
        // only for 0.
        this.mode = mode;
        this.text = null;
        this.onDismiss = onDismiss;
        this.onAnswer = onAnswer;
        this.invitation = invitation;
        this.busy = busy;
    }

    /** EmojiPickerKt.EmojiActionButton's arguments, kept by its restart (mode 21). */
    public String emoji;
    public Function1 onSelect;
    public Function0 onLongPress;
    public Function0 onSecondaryAction;
    public FocusRequester attachmentStore;
    public boolean enabled;
    public Modifier modifier;
    /**
     * The caller's changed flags, passed again with bit 0 set each time the restart runs.
     */
    public int changed;

    /** EmojiPickerKt.EmojiActionButton's restart (mode 21): composes the button again with the same arguments. */
    public ContentLambda(String emoji, Function1 onSelect, Function0 onLongPress, Function0 onSecondaryAction, FocusRequester attachmentStore,
            boolean enabled, Modifier modifier, int changed) {
        // The mode is fixed at 21, so the two-argument form always takes the EmojiActionButton
        // branch for this instance.
        this.mode = 21;
        this.text = null;
        this.emoji = emoji;
        this.onSelect = onSelect;
        this.onLongPress = onLongPress;
        this.onSecondaryAction = onSecondaryAction;
        this.attachmentStore = attachmentStore;
        this.enabled = enabled;
        this.modifier = modifier;
        this.changed = changed;
    }

    /** A shared contact's card body (SlotContent 0's surface content, mode 22): what SharedContactCard draws. */
    public Contact contact;
    public boolean visible;
    public Function1 callback;
    public Function0 action;
    public MutableState labelShown;
    public MutableState detailShown;
    public MutableState expanded;

    /** SlotContent 0's card body (mode 22): the contact, its line flags and the expanded state, the action and the callback. */
    public ContentLambda(boolean visible, Function1 callback, Contact contact, Function0 action, MutableState labelShown,
            MutableState detailShown, MutableState expanded) {
        // The mode is fixed at 22, so the two-argument form always draws the contact card body for
        // this instance.
        this.mode = 22;
        this.text = null;
        this.visible = visible;
        this.callback = callback;
        this.contact = contact;
        this.action = action;
        this.labelShown = labelShown;
        this.detailShown = detailShown;
        this.expanded = expanded;
    }

    /**
     * The two-argument form: the rejoin dialog's button (modes 0 and 1), a text button disabled while busy; mode 21
     * composes EmojiActionButton again with the caller's changed flags and the force bit.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Mode 22 draws the card body unless the low two bits of changed read exactly 2 and the
        // composer may skip, always handing 0 as the body's own flags.
        if (mode == 22) {
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                SharedContactCard.contactCardBody(visible, callback, contact, action, labelShown, detailShown, expanded, composer, 0);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        // Mode 21 never asks whether it may skip; it calls EmojiActionButton at once with the
        // stored arguments.
        if (mode == 21) {
            EmojiPickerKt.EmojiActionButton(emoji, onSelect, onLongPress, onSecondaryAction, attachmentStore, enabled, modifier, composer,
                    RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
        }
        // Changed 2 may be skipped, while 3 or 0 draw the button.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The label is drawn inside the button by a new ContentLambda in mode 0, whose
            // three-argument form shows it as plain text.
            String label = StringResources.get(mode == 0 ? R.string.group_rejoin_confirm : R.string.group_rejoin_decline, composer);
            // Each tap answers the invitation first and then closes the dialog; while busy the
            // button is disabled and neither runs.
            Function0 onClick = () -> {
                onAnswer.invoke(invitation);
                onDismiss.invoke();
                return Unit.INSTANCE;
            };
            // TextButton's defaults: modifier, shape, colors, elevation and border (2, 8, 16, 32, 64).
            sma.b(onClick, null, !busy, null, null, null, null, new ContentLambda(label, (byte) 0), composer, 0, 122);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
