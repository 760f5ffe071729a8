/*
 * Holds three captured objects, a boolean and a case index, and on invoke runs one of six
 * composable bodies chosen by that index. Each body casts the captures and the three call
 * arguments (a receiver, the Composer and the changed-bits integer) to the types it needs. Most
 * bodies follow the same pattern: fold the receiver's change state into the bitmask, skip to the
 * group end when the composer allows it, and otherwise remember callback objects keyed on the
 * values they capture before passing them to child composables. The first two constructors take
 * the index from the caller, and the third fixes it at 1.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;

/**
 * Composable content lambda whose behaviour is selected by {@link #caseIndex}.
 */
public final class ContentLambda6 implements TriFunction {
    /**
     * The three captures have types only per case. Case 0 reads them as the description string,
     * the icon vector and an optional content slot. Other cases read them as a view model, states,
     * lists or handlers, as the casts in invoke show.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    /**
     * Shared flag. It is the loading switch in case 0, hasError in case 1 and isExpanded in cases
     * 2 and 3. Case 4 and the default body pass it through unchanged.
     */
    public final boolean flag;
    /**
     * Values 0 to 4 select their own case. Any other value, including negative bytes, falls to the
     * action-sheet default body.
     */
    public final byte caseIndex;

    /**
     * A mismatch between the index and the objects passed here shows up only as a
     * ClassCastException when invoke runs.
     */
    public ContentLambda6(
        Object contentDescription,
        Object codecHolder,
        Object contentSlot,
        boolean isLoading,
        byte caseIndex
    ) {
        this.caseIndex = caseIndex;
        this.firstArg = contentDescription;
        this.secondArg = codecHolder;
        this.flag = isLoading;
        this.thirdArg = contentSlot;
    }

    public ContentLambda6(boolean isExpanded, Object header, Object sectionContent, Function3 content, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.flag = isExpanded;
        this.firstArg = header;
        this.secondArg = sectionContent;
        this.thirdArg = content;
    }

    /**
     * Fixes the index at 1, the case that reads firstArg as the view model and the two
     * MutableStates as secondArg and thirdArg.
     */
    public ContentLambda6(AccountManager viewModel, boolean query, MutableState textState, MutableState quoteIdState) {
        this.caseIndex = 1;
        this.firstArg = viewModel;
        this.flag = query;
        this.secondArg = textState;
        this.thirdArg = quoteIdState;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        switch (caseIndex) {
            case 0: {
                String contentDescription = (String) this.firstArg;
                ImageVector codecHolder = (ImageVector) this.secondArg;
                Function2 contentSlot = (Function2) this.thirdArg;
                Weigher weigher = (Weigher) arg1;
                Composer composer = (Composer) arg2;
                int changed = ((Integer) arg3).intValue();
                // getClass only throws NullPointerException on a null receiver before anything is
                // composed.
                weigher.getClass();
                // When bits 1 and 2 (mask 6) are zero, the caller gave no change state for the
                // receiver, so the body asks the composer and records 4 for changed or 2 for
                // unchanged.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(weigher) ? 4 : 2;
                }
                // Skipping is possible only when the masked bits equal 18: the receiver is
                // unchanged (2) and the caller set bit 16. For example, an incoming 16 becomes 18
                // when the receiver is unchanged, and the composer may then skip. An incoming 0
                // becomes 4 or 2 and always executes.
                if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
                    // The loading branch and the icon branch each open a replaceable group with
                    // its own key, so switching between them replaces the slots rather than
                    // reusing them.
                    if (this.flag) {
                        composer.startReplaceableGroup(-1336173934);
                        Modifier loadingModifier = PaddingModifiers.padding(ModifierCompanion.INSTANCE, 24.0f);
                        boolean rememberChanged = composer.changed(contentDescription);
                        Object rememberedValue = composer.rememberedValue();
                        // The callback is rebuilt only when contentDescription changes or the slot
                        // is still empty. Otherwise the stored instance is reused across
                        // recompositions.
                        if (rememberChanged || rememberedValue == EmptySlot.INSTANCE) {
                            rememberedValue = new ActionDispatcher5(contentDescription, (byte) 2);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        SqlExecutor.showIndicator(ModifierExtensions.applyContentModifierWithFlag(loadingModifier, false, (Function1) rememberedValue), 0L, null, composer, 0, 6);
                        composer.endReplaceableGroup();
                    } else {
                        composer.startReplaceableGroup(-1335959476);
                        IconComposables.showIcon(codecHolder, null, null, 0L, composer, 48, 12);
                        composer.endReplaceableGroup();
                    }
                    ColorUtils.spacer(composer, PaddingModifiers.spacing(ModifierCompanion.INSTANCE, 12.0f));
                    TextStyle bodyLarge = ((ThemeHolder) composer.consume(ComposeLocals.defaultCjLocal)).typography.bodyLarge;
                    TextComposables.showText(contentDescription, null, 0L, 0L, TextDefaults.contentColor, null, 0L, null, 0L, 0, false, 0, 0, null, bodyLarge, composer, 1572864, 0, 131006);
                    // The weighted spacer takes the space left after the text, which places the
                    // optional slot after it.
                    ColorUtils.spacer(composer, weigher.weight(ModifierCompanion.INSTANCE, 1.0f, true));
                    // Both branches start a group and share the single endReplaceableGroup below,
                    // so the group count stays balanced whether or not a slot was given.
                    if (contentSlot != null) {
                        composer.startReplaceableGroup(1065291265);
                        contentSlot.invoke(composer, 0);
                    } else {
                        composer.startReplaceableGroup(-1335709152);
                    }
                    composer.endReplaceableGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                AccountManager viewModel = (AccountManager) this.firstArg;
                MutableState textState = (MutableState) this.secondArg;
                MutableState quoteIdState = (MutableState) this.thirdArg;
                PaddingValues innerPadding = (PaddingValues) arg1;
                Composer composer = (Composer) arg2;
                int changed = ((Integer) arg3).intValue();
                innerPadding.getClass();
                if ((changed & 6) == 0) {
                    changed |= composer.changed(innerPadding) ? 4 : 2;
                }
                if (composer.shouldExecute((changed & 19) != 18 ? true : false, changed & 1)) {
                    // This callback captures only textState, which is final. It is keyed on
                    // nothing and built only when the slot is empty.
                    Object rememberedValue = composer.rememberedValue();
                    if (rememberedValue == EmptySlot.INSTANCE) {
                        rememberedValue = new ValueUpdater(textState, (byte) 7);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function1 onTextChange = (Function1) rememberedValue;
                    boolean hasError = this.flag;
                    // The non-short-circuit | runs both changed calls on every pass, so the
                    // composer sees the same sequence of checks each time.
                    boolean rememberChanged = composer.changed(hasError) | composer.changedInstance(viewModel);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (rememberChanged || rememberedValue2 == EmptySlot.INSTANCE) {
                        rememberedValue2 = new DeferredAction(hasError, viewModel, quoteIdState, (byte) 0);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    Function0 onConfirm = (Function0) rememberedValue2;
                    // The receiver's change bits are shifted left by 6 into the third parameter's
                    // position (mask 896) and combined with the constant 3080. For example,
                    // changed 4 gives 256, and the flags become 3336.
                    MediaAutoDownloadSectionsKt.showAutoDownloadToggleCard(viewModel, hasError, innerPadding, onTextChange, onConfirm, composer, ((changed << 6) & 896) | 3080);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                SnapshotStateList configuration = (SnapshotStateList) this.firstArg;
                AccountManager viewModel = (AccountManager) this.secondArg;
                MutableState isExpandedState = (MutableState) this.thirdArg;
                ScopeReceiver scope = (ScopeReceiver) arg1;
                Composer composer = (Composer) arg2;
                int changed = ((Integer) arg3).intValue();
                scope.getClass();
                // There is no receiver check here. Mask 17 looks only at bit 4 and the low bit, so
                // an incoming 16 lets the composer skip, while 0 or 17 always executes.
                if (composer.shouldExecute((changed & 17) != 16 ? true : false, changed & 1)) {
                    boolean isExpanded = this.flag;
                    boolean changedExpanded = composer.changed(isExpanded);
                    Object rememberedValue = composer.rememberedValue();
                    // The callback is rebuilt when isExpanded changes, so it always captures the
                    // current value.
                    if (changedExpanded || rememberedValue == EmptySlot.INSTANCE) {
                        rememberedValue = new FlagSetterTask(isExpanded, isExpandedState, (byte) 1);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // The child receives !isExpanded, the opposite of the value the remembered
                    // callback captured.
                    AccountToggles.showToggle(configuration, viewModel, (Function0) rememberedValue, null, !isExpanded, composer, 64);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                SnapshotStateList title = (SnapshotStateList) this.firstArg;
                AccountManager content = (AccountManager) this.secondArg;
                Function1 toggle = (Function1) this.thirdArg;
                PaddingValues padding = (PaddingValues) arg1;
                Composer composer = (Composer) arg2;
                int changed = ((Integer) arg3).intValue();
                padding.getClass();
                if ((changed & 6) == 0) {
                    changed |= composer.changed(padding) ? 4 : 2;
                }
                if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
                    Modifier containerModifier = BuildersKt.b0(PaddingModifiers.fill(ModifierCompanion.INSTANCE, 1.0f), padding);
                    ContainerSpec surfaceStyle = BuildersKt.f(0.0f, 0.0f, 0.0f, 96.0f, 7);
                    // Four inputs key the row callback: both collections by instance, and the flag
                    // and toggle through changed. If any of them differs, a new AccountRowLambda
                    // is built.
                    boolean subordinate = composer.changedInstance(title) | composer.changedInstance(content);
                    boolean isExpanded = this.flag;
                    boolean changedTitle = composer.changed(isExpanded) | subordinate | composer.changed(toggle);
                    Object rememberedValue = composer.rememberedValue();
                    if (changedTitle || rememberedValue == EmptySlot.INSTANCE) {
                        rememberedValue = new AccountRowLambda(title, content, isExpanded, toggle, (byte) 8);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ComposableLambdaFactory.showContainer(containerModifier, null, surfaceStyle, null, null, null, false, null, (Function1) rememberedValue, composer, 384, 506);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ChatScreenState chatSectionData = (ChatScreenState) this.firstArg;
                FloatView verticalAlignment = (FloatView) this.secondArg;
                ChatItem onReaction = (ChatItem) this.thirdArg;
                IntList onActionsClick = (IntList) arg1;
                Composer composer = (Composer) arg2;
                ((Integer) arg3).getClass();
                // This body never reads the changed bits and never skips. It only unboxes arg3, so
                // it always lays out its content.
                Modifier modifier = ModifierCompanion.INSTANCE;
                Modifier rowModifier = PaddingModifiers.padding(modifier, DesignTokens.cardElevation);
                // The ValueMapper is keyed on nothing and created only while the slot is empty.
                Object rememberedValue = composer.rememberedValue();
                if (rememberedValue == EmptySlot.INSTANCE) {
                    rememberedValue = new ValueMapper((byte) 8);
                    composer.updateRememberedValue(rememberedValue);
                }
                // A new ChatContentLambda is built on every call and passed to composableLambda
                // under the fixed key -99063847, together with the list receiver and this.flag.
                CalendarUtils.showLayout(ModifierExtensions.applyContentModifierWithFlag(rowModifier, false, (Function1) rememberedValue), CalendarUtils.defaultLayout, ComposableLambdaFactory.composableLambda(-99063847, new ChatContentLambda(chatSectionData, onActionsClick, verticalAlignment, this.flag, onReaction), composer), composer, 432);
                return Unit.INSTANCE;
            }
            // Handles every index other than 0 to 4, using the same 17 and 16 skip rule as case 2.
            default: {
                ChatActionState actionSheetState = (ChatActionState) this.firstArg;
                Function1 onReplyClick = (Function1) this.secondArg;
                Function0 onForwardClick = (Function0) this.thirdArg;
                ModifierFactory unifiedList = (ModifierFactory) arg1;
                Composer composer = (Composer) arg2;
                int changed = ((Integer) arg3).intValue();
                unifiedList.getClass();
                if (composer.shouldExecute((changed & 17) != 16 ? true : false, changed & 1)) {
                    boolean changedClicks = composer.changed(onReplyClick) | composer.changed(onForwardClick);
                    Object rememberedValue = composer.rememberedValue();
                    // The listener setup is rebuilt when either click handler changes.
                    if (changedClicks || rememberedValue == EmptySlot.INSTANCE) {
                        rememberedValue = new ListenerSetupFunction(onReplyClick, onForwardClick);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Modifier filledModifier = BuildersKt.g0(ModifierCompanion.INSTANCE, 0.0f, 0.0f, 0.0f, 24.0f, 7);
                    ActionSheetComposables.show(this.flag, actionSheetState, (Function1) rememberedValue, filledModifier, composer, 3072);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
