/*
 * Renders the account-actions UI for Jetpack Compose as a TriFunction that takes a scope, a
 * Composer and change bits. An instance with mode 0 shows a titled session section. That section's
 * content is a fresh instance with mode 1, which emits a spaced column of help text, a sign-out
 * button, a divider and a destructive wipe button. Both buttons are enabled only while the account
 * summary is non-null. Each button's click runs a remembered lambda built around one of the two
 * MutableState holders passed to the constructor.
 */
package unnamed;

import dev.ipf.marmotkit.AccountSummaryFfi;
import dev.ipf.whitenoise.android.R;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function3;
import androidx.compose.material3.ButtonColors;

public final class AccountActionsContent implements TriFunction
{
    /**
     * Selects the branch in invoke: 0 for the outer section, any other value for the column
     * itself.
     */
    public final byte mode;
    /**
     * Nullable; its presence alone decides whether both buttons are enabled, and it is handed
     * unchanged to the inner instance.
     */
    public final AccountSummaryFfi ffi;
    /**
     * Holder of the sign-out action; the remembered click lambda is given the holder itself rather
     * than its current value.
     */
    public final MutableState signOutCallback;
    /**
     * Holder of the wipe action, handed to the wipe button's remembered lambda the same way.
     */
    public final MutableState wipeCallback;

    public AccountActionsContent(AccountSummaryFfi accountSummaryFfi, MutableState state, MutableState state2, byte mode)
    {
        this.mode = mode;
        this.ffi = accountSummaryFfi;
        this.signOutCallback = state;
        this.wipeCallback = state2;
    }

    // Mode 0 wraps the actions in the account session section; any other mode renders the actions column.
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3)
    {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        MutableState wipeCallback = this.wipeCallback;
        MutableState signOutCallback = this.signOutCallback;
        AccountSummaryFfi ffi = this.ffi;
        switch (mode)
        {
            default:
                ModifierFactory accountActionsContent = (ModifierFactory) obj;
                Composer composer = (Composer) obj2;
                int changedBits = (Integer) obj3;
                accountActionsContent.getClass();
                // When shouldExecute returns false, skipToGroupEnd keeps the previous output
                // instead of emitting the column again.
                if (composer.shouldExecute((changedBits & 17) != 16, changedBits & 1))
                {
                    Modifier.Companion companion = Modifier.Companion;
                    // weight(1f) lets the group take the remaining space of its parent, and the
                    // tag gives the group a fixed identifier.
                    Modifier weight = PaddingModifiers.weight(companion, 1.0f);
                    Modifier withTag = ChatSupport.withTag(weight, "account-actions-group");
                    // Remembered slots are read in call order. Each rememberedValue/EMPTY check
                    // therefore creates its object once, on first composition, and later passes
                    // get the same instance. Adding, removing or reordering these calls would hand
                    // objects to the wrong call site.
                    Object startRestartGroup = composer.rememberedValue();
                    Object empty = EmptySlot.EMPTY;
                    if (startRestartGroup == empty)
                    {
                        startRestartGroup = new CompanionObject((byte) 3);
                        composer.updateRememberedValue(startRestartGroup);
                    }
                    withTag = ModifierExtensions.applyContentModifierWithFlag(withTag, false, (Function1) startRestartGroup);
                    // Children are stacked vertically with a 12.0f gap between them, using the
                    // shared column alignment.
                    MeasurePolicy policy = ColorProvider.rememberColumnPolicy(Arrangement2.spacedBy(12.0f), ColorSchemes.columnAlignment, composer, 6);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    withTag = UiUtils.withComposedModifierGroup(composer, withTag);
                    Constants.INSTANCE.getClass();
                    // Everything emitted until endNode becomes a child of this column node. While
                    // inserting, a new node is created; otherwise the existing node is reused. The
                    // measure policy, locals, key hash and modifier are written onto the node only
                    // when they changed.
                    composer.startNode();
                    if (composer.getInserting()) composer.createNode(ComposeKeys.nodeFactory);
                    else composer.useNode();
                    CoroutineTimeouts.updateIfChanged(Keys.setMeasurePolicy, composer, policy);
                    CoroutineTimeouts.updateIfChanged(Keys.setLocalMap, composer, currentCompositionLocalMap);
                    CoroutineTimeouts.updateIfChanged(Keys.setCompositeKeyHash, composer, Integer.valueOf(hashCode));
                    CoroutineTimeouts.applyEmptyUpdate(composer);
                    CoroutineTimeouts.updateIfChanged(Keys.setModifier, composer, withTag);
                    // The help text is coloured with the theme's textColor.
                    String stringRes = NotificationUiHelpers.getStringRes(R.string.sign_out_session_help, composer);
                    Object startRestartGroup2 = composer.rememberedValue();
                    if (startRestartGroup2 == empty)
                    {
                        startRestartGroup2 = new CompanionObject((byte) 4);
                        composer.updateRememberedValue(startRestartGroup2);
                    }
                    Modifier applyContentModifierWithFlag = ModifierExtensions.applyContentModifierWithFlag(companion, false, (Function1) startRestartGroup2);
                    ProvidableCompositionLocal themeLocalKey = ComposeLocals.themeLocal;
                    TextComposables.Text(stringRes, applyContentModifierWithFlag, ((ThemeHolder) composer.consume(themeLocalKey)).value.textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262136);
                    // Sign-out is enabled only when an account summary exists; with a null ffi the
                    // button renders disabled.
                    boolean z = ffi != null;
                    Modifier weight2 = PaddingModifiers.weight(companion, 1.0f);
                    Modifier withTag2 = ChatSupport.withTag(weight2, "sign-out-action");
                    Object startRestartGroup3 = composer.rememberedValue();
                    if (startRestartGroup3 == empty)
                    {
                        startRestartGroup3 = new CompanionObject((byte) 5);
                        composer.updateRememberedValue(startRestartGroup3);
                    }
                    Modifier applyContentModifierWithFlag2 = ModifierExtensions.applyContentModifierWithFlag(withTag2, false, (Function1) startRestartGroup3);
                    Object startRestartGroup4 = composer.rememberedValue();
                    if (startRestartGroup4 == empty)
                    {
                        startRestartGroup4 = new StateReadLambda(signOutCallback, (byte) 6);
                        composer.updateRememberedValue(startRestartGroup4);
                    }
                    ActionButtons.primary((Function0) startRestartGroup4, applyContentModifierWithFlag2, z, null, null, null, null, null, ButtonIcons.signOut, composer, 805306374, 504);
                    // This replaceable group must be closed by endReplaceableGroup before endNode,
                    // or the composer's group stack is left unbalanced.
                    composer.startReplaceableGroup(-2033521786);
                    Dividers.divider(null, 0.0f, ((ThemeHolder) composer.consume(themeLocalKey)).value.dividerColor, composer, 0, 3);
                    boolean z2 = ffi != null;
                    Modifier weight3 = PaddingModifiers.weight(companion, 1.0f);
                    Modifier withTag3 = ChatSupport.withTag(weight3, "wipe-action");
                    Object startRestartGroup5 = composer.rememberedValue();
                    if (startRestartGroup5 == empty)
                    {
                        startRestartGroup5 = new CompanionObject((byte) 6);
                        composer.updateRememberedValue(startRestartGroup5);
                    }
                    Modifier applyContentModifierWithFlag3 = ModifierExtensions.applyContentModifierWithFlag(withTag3, false, (Function1) startRestartGroup5);
                    ButtonShape buttonShape = ButtonDefaults.shape;
                    // The wipe button's colours are built from the theme's iconColor.
                    ButtonColors colors = ButtonDefaults.colors(((ThemeHolder) composer.consume(themeLocalKey)).value.iconColor, composer);
                    Object startRestartGroup6 = composer.rememberedValue();
                    if (startRestartGroup6 == empty)
                    {
                        startRestartGroup6 = new StateReadLambda(wipeCallback, (byte) 7);
                        composer.updateRememberedValue(startRestartGroup6);
                    }
                    ActionButtons.destructive((Function0) startRestartGroup6, applyContentModifierWithFlag3, z2, null, colors, null, null, ButtonIcons.wipe, composer, 805306374, 488);
                    composer.endReplaceableGroup();
                    composer.endNode();
                }
                else
                {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 0:
                ContentScope contentScope = (ContentScope) obj;
                Composer composer2 = (Composer) obj2;
                int changedBits2 = (Integer) obj3;
                contentScope.getClass();
                // The same skip rule as the column branch applies here.
                if (composer2.shouldExecute((changedBits2 & 17) != 16, changedBits2 & 1))
                {
                    String stringRes2 = NotificationUiHelpers.getStringRes(R.string.account_session, composer2);
                    // The section's title comes from account_session. Its body is a new instance
                    // in mode 1, which runs the default branch with the same summary and callback
                    // holders.
                    ComposeSurface.show(stringRes2, ComposableLambdaFactory.composableLambda(1767832255, new AccountActionsContent(ffi, signOutCallback, wipeCallback, (byte) 1), composer2), composer2, 384);
                }
                else
                {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
